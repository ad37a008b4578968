/*
 * Enforces a local screen-time policy for a child profile: it loads rule sets, decides when a
 * viewing session may start, counts the session down, ends it and schedules rest, and publishes a
 * PolicyUiState snapshot after each change. All state lives in static fields shared by every
 * method, and the synchronized instance methods lock on INSTANCE. init must run first: most entry
 * points return early until it sets started, and tick, which activate drives repeatedly, also
 * needs active. Remote grants go through handleRestGrant, evaluateStart and armGrant as a pending
 * start. Durable values are written to TvStore keys, through MMKV when it is present and otherwise
 * through SharedPreferences.
 */
package app.policy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.util.Log;

import app.mappers.PolicyLambdas;
import app.packages.InstalledAppsReader;
import app.policy2.PolicyUtils;
import app.policy3.AccessScope;
import app.policy3.Accepted;
import app.policy3.ActivationKind;
import app.policy3.ActivationKind;
import app.policy3.BindingMode;
import app.policy3.Corrupt;
import app.policy3.DayTypeResolver;
import app.policy3.EnforcementMode;
import app.policy3.EventType;
import app.policy3.GrantArmed;
import app.policy3.GrantEvent;
import app.policy3.LimitKind;
import app.policy3.Loaded;
import app.policy3.LocalRuleSets;
import app.policy3.LocalRules;
import app.policy3.SessionPhase;
import app.policy3.LockReason;
import app.policy3.LockedState;
import app.policy3.MinuteRange;
import app.policy3.PinCheckResult;
import app.policy3.PlanSpec;
import app.policy3.PolicyCue;
import app.policy3.PolicyCueDispatcher;
import app.policy3.PolicySource;
import app.policy3.PolicySupport;
import app.policy3.PolicyUiState;
import app.policy3.Rejected;
import app.policy3.ResultUtils;
import app.policy3.RuleCodec;
import app.policy3.RuleUsageEvent;
import app.policy3.SavedLocalSession;
import app.policy3.Schedule;
import app.policy3.ScreenState;
import app.policy3.SessionStart;
import app.policy3.SetupNeeded;
import app.policy3.SkipReason;
import app.policy3.SessionDecision;
import app.policy3.TvStore;
import app.policy3.TvUtils;
import app.policy3.ValidationResult;
import app.rules.RestRules;
import app.usage.RuleUsageQueue;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalPolicy {
    /**
     * Set by enforce when the schedule would allow a session to start automatically. setAutoReady
     * persists it, but init always resets it to false and removes the stored flag.
     */
    public static boolean autoReady;
    /**
     * Counts running-session ticks since the last persistSession call; tick saves the session on
     * every fifth tick and then resets this to zero.
     */
    public static long progressTicks;
    public static long ruleVersion;
    public static u3.c_2 usageSink;
    /**
     * Consumed seconds at the last PROGRESS report. tick reports again only once consumption has
     * grown by at least 30 seconds past it, and init seeds it from a restored session so reporting
     * resumes where it stopped.
     */
    public static long lastProgressSeconds;
    public static Context appContext;
    public static F3.v0_2 ticker;
    public static boolean started;
    public static boolean active;
    public static LocalRules rules;
    public static LocalRuleSets ruleSets;
    public static LocalActiveSession session;
    /**
     * Grant record id of the running session. startSession assigns it last, and endSession clears
     * it to 0.
     */
    public static int sessionRecordId;
    /**
     * LOCAL when the running session was started on this device. handleRestGrant settles a
     * conflicting remote record only when this is not LOCAL.
     */
    public static SessionLocation sessionSource;
    /**
     * A grant that has been armed but not yet turned into a session. Most rule, mode and day
     * changes clear it.
     */
    public static PendingRemoteStart pendingGrant;
    /**
     * Seconds counted against today's daily limit. It is persisted together with the
     * local_day_date key and reset whenever that date changes.
     */
    public static long dayUsedSeconds;
    /**
     * Reward time still available. Uses beyond the daily limit draw from it, and rewardClamp caps
     * it at rewardCapSeconds.
     */
    public static long rewardSeconds;
    public static long rewardEarned;
    /**
     * Epoch milliseconds at which study-mode timing began, or 0 when study rest is not being
     * timed.
     */
    public static long studyStartMs;
    /**
     * Epoch milliseconds at which the current rest ends; 0 means no rest. It mirrors the
     * local_break_until_epoch_ms key.
     */
    public static long restUntilMs;
    /**
     * End of a timed parent override in epoch milliseconds. 0 means the override has no timed end
     * and tick never ends it by time.
     */
    public static long overrideUntilMs;
    /**
     * Current policy epoch. evaluateStart refuses starts that carry a different expected epoch, so
     * bumping it invalidates grants armed under older rules.
     */
    public static long ruleEpoch;
    public static boolean studyMode;
    /**
     * Apart from being the usual instance, this object is the monitor that the synchronized
     * methods and endSession lock on to guard the static state.
     */
    public static final LocalPolicy INSTANCE = new LocalPolicy();
    /**
     * Holds the yyyy-mm-dd regex used to vet stored usage dates before they are trusted.
     */
    public static final D3.g_2 datePattern = new D3.g_2("\\d{4}-\\d{2}-\\d{2}");
    public static final K3.c_2 scope = F3.E_2.a(TvUtils.plusContext(F3.E_2.b(), F3.N_2.a));
    /**
     * Grant record ids already consumed or rejected. setRecordSettled trims it to 32 entries and
     * persists it, and handleRestGrant refuses any record found here.
     */
    public static final LinkedHashSet settledGrants = new LinkedHashSet<>();
    /**
     * Today's date as LocalDate.toString text. tick compares it with the real date to detect day
     * rollover.
     */
    public static String today = "";
    public static EnforcementMode mode = EnforcementMode.ENFORCING;
    public static ActivationKind activation = ActivationKind.CHILD;
    public static PolicySource accessMode = PolicySource.LOCAL;
    public static Set validApps = g3.x_2.h;
    /**
     * Holds the date:startMinute key of a window in which automatic starts are blocked. enforce
     * clears it once the current window key differs.
     */
    public static String autoBlockKey = "";
    public static LockReason status = LockReason.NONE;
    public static String statusHint = "";
    /**
     * Countdown seconds whose cue has already fired in this session. It is cleared when a session
     * starts or ends.
     */
    public static final LinkedHashSet firedAlerts = new LinkedHashSet<>();
    /**
     * Starts as an inert PolicyUiState with every flag off; publishState replaces it with the full
     * snapshot.
     */
    public static final I3.H_2 stateFlow = I3.y_2.b(new PolicyUiState(false, BindingMode.LOCAL, null, null, null, null, 0L,
            false, false, null, false, false, 0L, 0L, 0L, null, false, false, false, null, null, null, null, null, null,
            false, false, 0L, 0L, 0L, 0, false, 0, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, false, false,
            0L, false, -4, 524287));
    public static final I3.t_2 stateView = new I3.t_2(LocalPolicy.stateFlow);
    /**
     * Increases by one on every publishState call, so observers can tell two publications apart
     * even when their states are equal.
     */
    public static final I3.H_2 revision = I3.y_2.b(0L);

    public static LocalRules getRules() {
        return rules;
    }

    public static I3.t_2 getState() {
        return stateView;
    }

    /**
     * When the scope holds all_valid_app, this returns true as soon as one installed valid app is
     * not a study package, and false for an empty or all-study app list. Otherwise it returns
     * false only when the g3.D_2.f0 result over allowedPackages and studyPackages is empty, which
     * is the same call timedPackages uses.
     */
    public static boolean hasTimedApps(LocalRules localRules) {
        boolean allValidApps = localRules.effectiveAllowedPackages().contains("all_valid_app");
        Set studyPackages = localRules.studyPackages;
        if (allValidApps) {
            Iterable apps = (Iterable) validApps;
            if (apps instanceof Collection && ((Collection) apps).isEmpty()) {
                return false;
            }
            Iterator iterator = apps.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (studyPackages.contains((String) iterator.next()));
        } else if (((Collection) g3.D_2.f0(localRules.allowedPackages, (Iterable) studyPackages)).isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * A saved session is stale when its wall deadline or its deadline is positive and already
     * reached. It is also stale when its usage date fails the D3.i_2.d1 check, matches the date
     * pattern and differs from today. A date that fails the pattern, such as an empty or malformed
     * value, therefore never makes a session stale on its own.
     */
    public static boolean isStale(SavedLocalSession saved, long nowMs) {
        long wallDeadline = saved.wallDeadlineEpochMs;
        String usageDate = saved.usageDate;
        if (wallDeadline <= 0L || nowMs < wallDeadline) {
            long deadline = saved.deadlineEpochMs;
            if ((deadline <= 0L || nowMs < deadline)
                    && (D3.i_2.d1(usageDate) || !datePattern.c(usageDate) || usageDate.equals(today))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Falls back to true when there is no context or no PowerManager, so callers treat an unknown
     * screen as on and keep enforcing.
     */
    public static boolean isScreenOn() {
        Context context = appContext;
        PowerManager manager = null;
        Object systemService;
        if (context != null) {
            systemService = context.getSystemService("power");
        } else {
            systemService = null;
        }
        if (systemService instanceof PowerManager) {
            manager = (PowerManager) systemService;
        }
        if (manager != null) {
            return manager.isInteractive();
        }
        return true;
    }

    /**
     * Returns false only when a local PIN exists and the current rules have windows; in every
     * other case enforcement is considered lifted.
     */
    public static boolean isUnblocked() {
        if (PolicyUtils.hasLocalPin()) {
            LocalRules current = rules;
            if (current != null && current.isUsable()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Negative arguments or a missing context yield an empty string. Offsets 0 and 1 use fixed
     * string resources, and larger offsets use the medium localized date of today plus the offset.
     * The time is zero-padded hours and minutes, so minuteOfDay 605 becomes 10:05.
     */
    public static String describeWindow(int dayOffset, int minuteOfDay) {
        if (dayOffset >= 0 && minuteOfDay >= 0) {
            Context context = appContext;
            if (context != null) {
                return context.getString(2131493262,
                        dayOffset != 0
                        ? dayOffset != 1
                        ? LocalDate.now().plusDays(dayOffset)
                        .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()))
                        : context.getString(2131493648) : context.getString(2131493647),
                        String.format(Locale.getDefault(), "%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(minuteOfDay / 60), Integer.valueOf(minuteOfDay % 60)}, 2)));
            }
        }
        return "";
    }

    /**
     * Takes the usage queue snapshot, keeps today's entries through UsageDateFilter, maps them
     * with PolicyLambdas(4), drops values after nowMs through TimeLimitFilter, and keeps the
     * largest value left. Adding restMinutes gives the end of the automatic block. Example: a last
     * value of 36,000,000 ms with restMinutes 15 returns 36,900,000. It returns null when there
     * are no rules or no matching entry.
     */
    public static Long computeAutoBlockEnd(long nowMs) {
        LocalRules current = rules;
        if (current != null) {
            LocalRules normalized = current.normalized();
            String todayText = LocalDate.now().toString();
            List events = TvUtils.loadRuleUsageQueue().snapshot();
            C3.l_2 sequence = new C3.l_2(3, events);
            DispatchLambda sameDay = new DispatchLambda(todayText, 0);
            C3.e_2 endTimes = C3.j_2.V(new C3.e_2(sequence, true, sameDay), new PolicyLambdas(4));
            LayerTransformFunction notAfter = new LayerTransformFunction(nowMs, 0);
            C3.e_2 filtered = new C3.e_2(endTimes, true, notAfter);
            C3.d_2 iterator = new C3.d_2(filtered);
            Comparable latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable candidate = (Comparable) iterator.next();
                    if (latest.compareTo(candidate) < 0) {
                        latest = candidate;
                    }
                }
            }
            Long lastEnd = (Long) latest;
            if (lastEnd != null) {
                long lastEndMs = lastEnd;
                return normalized.restMinutes * 60000L + lastEndMs;
            }
        }
        return null;
    }

    /**
     * Loading happens in three stages. The v2 rule sets are read first. When no v2 value is
     * stored, a v1 single rule set is migrated. A v2 value that fails to parse is logged as
     * corrupt. Every path leaves ruleSets and rules either both set or both null.
     */
    public static void loadRules() {
        RuleCodec missing = RuleCodec.altInstance;
        Object result;
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            String stored;
            // When mmkv is absent, or its lookup for this key yields null, the same key is read
            // from SharedPreferences instead.
            if (mmkv == null || (stored = mmkv.d("local_rules_v2", null)) == null) {
                SharedPreferences prefs = TvStore.preferences;
                if (prefs != null) {
                    stored = prefs.getString("local_rules_v2", null);
                } else {
                    stored = null;
                }
            }
            if (stored != null) {
                Object parsed;
                try {
                    // Any parse exception is caught and turned into a failure value. Its exception
                    // class name then becomes the Corrupt reason.
                    parsed = PolicyUtils.parseRules(new JSONObject(stored));
                } catch (Throwable error) {
                    parsed = ResultUtils.failure(error);
                }
                Throwable failure = f3.j_2.a(parsed);
                if (failure == null) {
                    LocalRuleSets loaded = (LocalRuleSets) parsed;
                    if (loaded == null) {
                        result = new Corrupt("invalid rule sets");
                    } else {
                        result = new Loaded(loaded);
                    }
                } else {
                    result = new Corrupt(failure.getClass().getSimpleName());
                }
            } else {
                result = missing;
            }
        } else {
            result = missing;
        }
        if (result instanceof Loaded) {
            LocalRuleSets loaded = ((Loaded) result).ruleSets;
            ruleSets = loaded;
            rules = loaded.resolve(activation);
            // Resolving and saving again rewrites the rules for the current activation, so the
            // stored form matches what was just loaded.
            PolicyUtils.saveRules(loaded, activation);
        } else if (result.equals(missing)) {
            // Older installs kept a single rule set under the v1 key; migrate it.
            LocalRules migrated;
            if (TvStore.initialized) {
                MMKV mmkv = TvStore.mmkv;
                String stored;
                if (mmkv == null || (stored = mmkv.d("local_rules_v1", null)) == null) {
                    SharedPreferences prefs = TvStore.preferences;
                    if (prefs != null) {
                        stored = prefs.getString("local_rules_v1", null);
                    } else {
                        stored = null;
                    }
                }
                if (stored != null) {
                    Object parsed = null;
                    try {
                        // Leaving this labeled block early keeps parsed at null, which makes the
                        // whole migration yield no rules.
                        parse: {
                            JSONObject object = new JSONObject(stored);
                            LocalRules defaults = LocalRules.DEFAULTS;
                            int schemaVersion = object.optInt("schemaVersion", 1);
                            Set allowed;
                            // A non-string or blank entry in allowedPackages invalidates the whole
                            // list and aborts the migration, not just that entry. A missing list
                            // is accepted only below schema version 2, in which case the defaults
                            // are used.
                            if (object.has("allowedPackages")) {
                                JSONArray array = object.optJSONArray("allowedPackages");
                                if (array == null) {
                                    allowed = null;
                                } else {
                                    LinkedHashSet packages = new LinkedHashSet<>();
                                    allowed = packages;
                                    int length = array.length();
                                    for (int index = 0; index < length; index++) {
                                        Object item = array.opt(index);
                                        if (item instanceof String) {
                                            String trimmed = D3.i_2.t1((String) item).toString();
                                            if (trimmed.length() != 0) {
                                                packages.add(trimmed);
                                                continue;
                                            }
                                        }
                                        allowed = null;
                                        break;
                                    }
                                }
                                if (allowed == null) {
                                    break parse;
                                }
                            } else {
                                if (schemaVersion >= 2) {
                                    break parse;
                                }
                                allowed = defaults.allowedPackages;
                            }
                            Set study;
                            // studyPackages follows the same all-or-nothing rule. A missing array
                            // means no study packages.
                            if (object.has("studyPackages")) {
                                JSONArray array = object.optJSONArray("studyPackages");
                                if (array == null) {
                                    study = null;
                                } else {
                                    LinkedHashSet packages = new LinkedHashSet<>();
                                    study = packages;
                                    int length = array.length();
                                    for (int index = 0; index < length; index++) {
                                        Object item = array.opt(index);
                                        if (item instanceof String) {
                                            String trimmed = D3.i_2.t1((String) item).toString();
                                            if (trimmed.length() != 0) {
                                                packages.add(trimmed);
                                                continue;
                                            }
                                        }
                                        study = null;
                                        break;
                                    }
                                }
                                if (study == null) {
                                    break parse;
                                }
                            } else {
                                study = g3.x_2.h;
                            }
                            // autoDailyLimitMinutes, when present, takes precedence over
                            // dailyLimitMinutes.
                            int dailyLimit = object.has("autoDailyLimitMinutes")
                                    ? object.optInt("autoDailyLimitMinutes")
                                    : object.optInt("dailyLimitMinutes", defaults.autoDailyLimitMinutes);
                            JSONArray weekdayArray = object.optJSONArray("weekday");
                            List weekdayParsed;
                            if (weekdayArray != null) {
                                weekdayParsed = ResultUtils.parseWindows(weekdayArray);
                            } else {
                                weekdayParsed = null;
                            }
                            List emptyList = g3.v_2.h;
                            List weekday = weekdayParsed == null ? emptyList : weekdayParsed;
                            JSONArray weekendArray = object.optJSONArray("weekend");
                            List weekendParsed;
                            if (weekendArray != null) {
                                weekendParsed = ResultUtils.parseWindows(weekendArray);
                            } else {
                                weekendParsed = null;
                            }
                            List weekend = weekendParsed == null ? emptyList : weekendParsed;
                            int sessionLimit = object.optInt("sessionLimitMinutes", defaults.sessionLimitMinutes);
                            int restMinutes = object.optInt("restMinutes", defaults.restMinutes);
                            int bufferSetting = object.optInt("sessionScreenOffBufferMinutes", 20);
                            // A zero or negative buffer becomes 20 minutes. Positive values go
                            // through D3.j_2.S with bounds 5 and 60.
                            int bufferMinutes = bufferSetting <= 0 ? 20 : D3.j_2.S(bufferSetting, 5, 60);
                            boolean restEnabled = object.has("restEnabled")
                                    ? object.optBoolean("restEnabled") : defaults.restEnabled;
                            int watchMinutes = object.optInt("watchMinutes", defaults.watchMinutes);
                            boolean studyRestEnabled = object.has("studyRestEnabled")
                                    ? object.optBoolean("studyRestEnabled") : defaults.studyRestEnabled;
                            int idleLockMinutes = object.optInt("idleLockMinutes", defaults.idleLockMinutes);
                            int rewardMaxMinutes = object.optInt("rewardMaxMinutes", defaults.rewardMaxMinutes);
                            LocalRules candidate = new LocalRules(weekday, weekend, dailyLimit, sessionLimit, restMinutes,
                                    bufferMinutes, schemaVersion, allowed, study, restEnabled, watchMinutes,
                                    studyRestEnabled, idleLockMinutes, rewardMaxMinutes).normalized();
                            // A migrated rule set without usable windows is discarded, so
                            // migration leaves the device without rules rather than with unusable
                            // ones.
                            if (candidate.isUsable()) {
                                parsed = candidate;
                            }
                        }
                    } catch (Throwable error) {
                        parsed = ResultUtils.failure(error);
                    }
                    // A failure value becomes null; any other value is taken as the migrated
                    // rules.
                    migrated = (LocalRules) (parsed instanceof f3.i_2 ? null : parsed);
                } else {
                    migrated = null;
                }
            } else {
                migrated = null;
            }
            if (migrated == null) {
                ruleSets = null;
                rules = null;
            } else {
                // The migrated rules are wrapped into a rule set, resolved and saved, so the next
                // load finds them under the v2 key.
                LocalRuleSets converted = PolicyUtils.toRulesSnapshot(migrated);
                ruleSets = converted;
                rules = converted.resolve(activation);
                PolicyUtils.saveRules(converted, activation);
                ActivationKind currentActivation = activation;
                f3.g_2 activationField = new f3.g_2("activation", currentActivation);
                Integer restMinutes = migrated.restMinutes;
                PolicyUtils.logPolicyFields("local.ruleSets.migrate", activationField, new f3.g_2("rest", restMinutes));
            }
        } else {
            if (!(result instanceof Corrupt)) {
                throw new F3.t_2(0);
            }
            // Corrupt data clears the in-memory rules but leaves the stored value as it is. The
            // reason is logged.
            ruleSets = null;
            rules = null;
            String reason = ((Corrupt) result).reason;
            PolicyUtils.logPolicyFields("local.ruleSets.corrupt", new f3.g_2("reason", reason));
        }
    }

    /**
     * Produces an id made of the rule- prefix and a value derived from a fresh random UUID with
     * its dashes removed.
     */
    public static String newRuleId() {
        String uuid = UUID.randomUUID().toString();
        return "rule-".concat(D3.i_2.s1(24, D3.p_2.M0(uuid, "-", "")));
    }

    public static String nextWindowText(LocalRules localRules, LocalDateTime time) {
        // The slot's h field is used as a day offset and its i field as a minute of day. Passing
        // null for the date means the lookup gets no calendar date.
        f3.g_2 slot = RuleCodec.findNextAllowedSlot(time.getDayOfWeek().getValue(), secondOfDay(time), localRules, null);
        if (slot == null) {
            return "";
        }
        return describeWindow(((Number) slot.h).intValue(), ((Number) slot.i).intValue());
    }

    /**
     * Does nothing when there is no session or it is already paused. Otherwise it records
     * pausedAtMs in a copy, saves it, plays the paused cue and republishes.
     */
    public static void pause(long pausedAtMs) {
        LocalActiveSession current = session;
        if (current == null || current.isPaused()) {
            return;
        }
        session = LocalActiveSession.copy(current, 0L, pausedAtMs, 31);
        persistSession();
        PolicyCueDispatcher.dispatchCue(PolicyCue.PAUSED);
        publishState();
    }

    /**
     * Derives every UI field from the static state at one instant and publishes the result. Rules
     * count as usable only after normalization and only when they have windows. Seconds are
     * rounded up, so any positive remainder shows at least 1.
     */
    public static void publishState() {
        LocalRules current = rules;
        LocalRules usable;
        if (current == null || !(usable = current.normalized()).isUsable()) {
            usable = null;
        }
        LocalActiveSession activeSession = session;
        PendingRemoteStart pending = pendingGrant;
        long nowMs = System.currentTimeMillis();
        LocalDateTime now = LocalDateTime.now();
        long restUntil = restUntilMs;
        long restLeftSeconds;
        if (restUntil > nowMs) {
            // Rest time is rounded up to whole seconds: 1,500 ms left gives (1,500 + 999) / 1,000
            // = 2.
            restLeftSeconds = (restUntil - nowMs + 999L) / 1000L;
            if (restLeftSeconds < 1L) {
                restLeftSeconds = 1L;
            }
        } else {
            restLeftSeconds = 0L;
        }
        LocalDate date = now.toLocalDate();
        boolean nonWorkday = DayTypeResolver.isNonWorkday(date);
        List windows;
        if (usable != null) {
            windows = usable.windowsFor(now.getDayOfWeek().getValue(), nonWorkday);
        } else {
            windows = null;
        }
        if (windows == null) {
            windows = g3.v_2.h;
        }
        MinuteRange window;
        long windowLeftSeconds;
        if (usable != null && (window = findWindow(usable, now)) != null) {
            // Seconds to the end of the current window. Example: a window ending at minute 1200
            // and a current time of 19:45:30 (71,130 s) give 72,000 − 71,130 = 870.
            long left = window.endMinute * 60 - secondOfDay(now);
            windowLeftSeconds = left < 0L ? 0L : left;
        } else {
            windowLeftSeconds = 0L;
        }
        long nextWindowSeconds;
        if (usable != null) {
            f3.g_2 slot = RuleCodec.findNextAllowedSlot(now.getDayOfWeek().getValue(), secondOfDay(now), usable,
                    now.toLocalDate());
            if (slot == null) {
                nextWindowSeconds = 0L;
            } else {
                // The next slot is turned into a concrete time, namely the start of the day slot.h
                // days ahead plus slot.i minutes, and measured from now. A result of zero or less
                // is shown as 1 second.
                nextWindowSeconds = Duration.between(now,
                        now.toLocalDate().plusDays(((Number) slot.h).intValue()).atStartOfDay()
                        .plusMinutes(((Number) slot.i).intValue())).getSeconds();
                if (nextWindowSeconds < 1L) {
                    nextWindowSeconds = 1L;
                }
            }
        } else {
            nextWindowSeconds = 0L;
        }
        long remainingSeconds;
        // With a session running, the visible remainder is the smaller of the ticked count and the
        // wall-clock seconds left before wallDeadlineEpochMs. A non-positive wall deadline means
        // no wall limit. Without a session, an armed grant shows its full duration.
        if (activeSession != null) {
            long remaining = activeSession.remainingSeconds;
            long wallDeadline = activeSession.wallDeadlineEpochMs;
            if (remaining < 0L) {
                remaining = 0L;
            }
            long wallLeft;
            if (wallDeadline <= 0L) {
                wallLeft = Long.MAX_VALUE;
            } else {
                long diff = wallDeadline - nowMs;
                wallLeft = diff <= 0L ? 0L : (diff + 999L) / 1000L;
            }
            remainingSeconds = Math.min(remaining, wallLeft);
        } else {
            remainingSeconds = pending != null ? pending.durationSeconds : 0L;
        }
        long dailyLeft = remainingDailySeconds();
        long reward = rewardSeconds;
        long rewardCap = rewardCapSeconds();
        // Total time left is reward time, capped at rewardCapSeconds, plus the daily allowance
        // left.
        long totalLeft = (reward > rewardCap ? rewardCap : reward) + dailyLeft;
        boolean isStarted = started;
        SessionPhase lockMode = activeSession != null ? SessionPhase.ACTIVE : pending != null ? SessionPhase.PENDING : SessionPhase.IDLE;
        EnforcementMode currentMode = mode;
        ActivationKind currentActivation = activation;
        PolicySource currentSource = accessMode;
        long epoch = ruleEpoch;
        boolean hasStudyApps = usable != null && !((Collection) usable.studyPackages).isEmpty();
        boolean inStudy = studyMode;
        Set studyPackages;
        if (usable != null) {
            studyPackages = usable.studyPackages;
        } else {
            studyPackages = null;
        }
        Set emptySet = g3.x_2.h;
        Set studySet = studyPackages == null ? emptySet : studyPackages;
        boolean autoReadyShown = autoReady && pending == null;
        boolean noTimedApps = usable != null && usable.isUsable() && !hasTimedApps(usable);
        AccessScope apps = AccessScope.APPS;
        AccessScope accessScope = usable != null ? apps : AccessScope.SCREEN;
        Set allowed;
        // Picks the package scope shown to the UI. Study mode shows the study packages and a
        // pending grant shows its own packages. A hosted, app-scoped child session with a nonempty
        // list keeps the list it started with. Everything else falls back to timedPackages.
        resolve: {
            if (studyMode) {
                if (usable != null) {
                    allowed = usable.studyPackages;
                } else {
                    allowed = null;
                }
                if (allowed == null) {
                    allowed = emptySet;
                }
            } else if (pending == null) {
                if (activeSession != null) {
                    PlanSpec plan = activeSession.plan;
                    if (accessMode == PolicySource.HOSTED) {
                        ActivationKind planActivation = plan.activation;
                        allowed = plan.allowedPackages;
                        // A hosted child session keeps the package scope it was started with.
                        if (planActivation == ActivationKind.CHILD && plan.accessScope == apps
                                && !((Collection) allowed).isEmpty()) {
                            break resolve;
                        }
                    }
                }
                if (usable != null) {
                    allowed = timedPackages(usable);
                } else {
                    allowed = null;
                }
                if (allowed == null) {
                    allowed = emptySet;
                }
            } else {
                allowed = pending.allowedPackages;
            }
        }
        long limitSeconds = activeSession != null ? activeSession.plan.limitSeconds
                : pending != null ? pending.durationSeconds : 0L;
        long sessionRemaining = activeSession != null ? activeSession.remainingSeconds
                : pending != null ? pending.durationSeconds : 0L;
        String user;
        if (pending != null) {
            user = pending.userName;
        } else {
            user = null;
        }
        String userText = user == null ? "" : user;
        String icon;
        if (pending != null) {
            icon = pending.userIconUrl;
        } else {
            icon = null;
        }
        String iconText = icon == null ? "" : icon;
        boolean hasPin = PolicyUtils.hasLocalPin();
        boolean rulesUsable = usable != null && usable.isUsable();
        boolean unblocked = isUnblocked();
        long usedToday = dayUsedSeconds;
        long dailyLimitSeconds = (usable != null ? usable.autoDailyLimitMinutes : 0) * 60L;
        long sessionLimitSeconds = (usable != null ? usable.sessionLimitMinutes : 0) * 60L;
        int restMinutes = usable != null ? usable.restMinutes : 0;
        boolean restEnabled = usable != null ? usable.restEnabled : false;
        int bufferMinutes = usable != null ? usable.sessionScreenOffBufferMinutes : 0;
        String hint = statusHint;
        String windowsText = g3.o_2.v0(g3.o_2.E0(windows, new SortComparator(0)), ", ", null, null,
                new PolicyLambdas(5), 30);
        LockReason currentStatus = status;
        long restingSeconds = currentStatus == LockReason.RESTING ? restLeftSeconds : 0L;
        EnforcementMode parentOverride = EnforcementMode.PARENT_OVERRIDE;
        long overrideUntil;
        long overrideLeftSeconds;
        // Override time is shown only in PARENT_OVERRIDE with a positive end time. It is truncated
        // to whole seconds and becomes 0 once the end has passed.
        if (mode != parentOverride || (overrideUntil = overrideUntilMs) <= 0L
                || (overrideLeftSeconds = (overrideUntil - nowMs) / 1000L) < 0L) {
            overrideLeftSeconds = 0L;
        }
        String label;
        if (pending != null) {
            label = pending.validUntilLabel;
        } else {
            label = null;
        }
        String labelText = label == null ? "" : label;
        long dailyLeftNow = remainingDailySeconds();
        LocalActiveSession running = session;
        long consumed;
        // Consumption of the running session so far is subtracted from the daily allowance, so the
        // UI shows what will be left once the session is charged.
        if (running == null || (consumed = running.plan.limitSeconds - running.remainingSeconds) < 0L) {
            consumed = 0L;
        }
        long dailyAfter = dailyLeftNow - consumed;
        long dailyAfterSession = dailyAfter < 0L ? 0L : dailyAfter;
        long consumedTotal;
        if (running == null || (consumedTotal = running.plan.limitSeconds - running.remainingSeconds) < 0L) {
            consumedTotal = 0L;
        }
        // The part of the session beyond the remaining daily allowance is charged to reward time,
        // mirroring endSession. Example: 600 s of daily time left, 900 s consumed and 1,200 s of
        // reward give 0 daily left and 1,200 − 300 = 900 s of reward left.
        long overDaily = consumedTotal - remainingDailySeconds();
        long rewardUsed = overDaily < 0L ? 0L : overDaily;
        long rewardNow = rewardSeconds;
        long rewardCapNow = rewardCapSeconds();
        long rewardAfter = (rewardNow > rewardCapNow ? rewardCapNow : rewardNow) - rewardUsed;
        long rewardLeft = rewardAfter < 0L ? 0L : rewardAfter;
        long rewardMax = rewardCapSeconds();
        long earned = rewardEarned;
        if (earned < 0L) {
            earned = 0L;
        }
        long earnedCap = rewardCapSeconds();
        long earnedShown = earned > earnedCap ? earnedCap : earned;
        long dailyLimitTotal = (usable != null ? usable.autoDailyLimitMinutes : 0) * 60L;
        boolean inWindow = usable != null ? findWindow(usable, now) != null : false;
        boolean noRules = usable == null;
        boolean hasTimeLeft = totalLeft > 0L;
        boolean overridden = mode == parentOverride;
        PolicyUiState state = new PolicyUiState(isStarted, BindingMode.LOCAL, lockMode, currentMode, currentActivation,
                currentSource, epoch, hasStudyApps, inStudy, studySet, autoReadyShown, noTimedApps, limitSeconds,
                sessionRemaining, remainingSeconds, userText, hasPin, false, false, "", accessScope, allowed, labelText,
                iconText, currentStatus, rulesUsable, unblocked, usedToday, dailyLimitSeconds, sessionLimitSeconds,
                restMinutes, restEnabled, bufferMinutes, hint, windowsText, windowLeftSeconds, nextWindowSeconds,
                restingSeconds, overrideLeftSeconds, dailyAfterSession, rewardLeft, rewardMax, earnedShown,
                dailyLimitTotal, inWindow, noRules, hasTimeLeft, totalLeft, overridden, 524292, 0);
        stateFlow.j(null, state);
        Long nextRevision = ((Number) revision.getValue()).longValue() + 1L;
        revision.j(null, nextRevision);
    }

    /**
     * Rebuilds the rest period when only the end time of the last session survived. Rest is the
     * session-limit rest from RestRules added to the stored end time. It is applied, persisted and
     * marked RESTING only if that sum still lies in the future.
     */
    public static void restoreRestFromLastSession(long nowMs) {
        LocalRules current = rules;
        if (current != null) {
            LocalRules normalized = current.normalized();
            long restSeconds = RestRules.restSeconds(activation, normalized.restMinutes, Schedule.SESSION_LIMIT, 0L, false);
            long lastEnded;
            if (TvStore.initialized) {
                MMKV mmkv = TvStore.mmkv;
                if (mmkv != null) {
                    lastEnded = mmkv.c("local_last_session_ended_at_epoch_ms");
                } else {
                    SharedPreferences prefs = TvStore.preferences;
                    if (prefs != null) {
                        lastEnded = prefs.getLong("local_last_session_ended_at_epoch_ms", 0L);
                    } else {
                        lastEnded = 0L;
                    }
                }
            } else {
                lastEnded = 0L;
            }
            long restUntil;
            if (lastEnded > 0L && restSeconds > 0L) {
                restUntil = restSeconds * 1000L + lastEnded;
            } else {
                restUntil = 0L;
            }
            if (restUntil > nowMs) {
                restUntilMs = restUntil;
                if (TvStore.initialized) {
                    if (restUntil <= 0L) {
                        TvStore.remove("local_break_until_epoch_ms");
                    } else {
                        TvStore.encodeLong(restUntil, "local_break_until_epoch_ms");
                    }
                    TvStore.flush();
                }
                status = LockReason.RESTING;
            }
        }
    }

    /**
     * Any failure while listing apps leaves validApps as the g3.x_2.h set instead of keeping the
     * old list.
     */
    public static void refreshInstalledApps() {
        Context context = appContext;
        if (context == null) {
            return;
        }
        Object result;
        try {
            ArrayList apps = InstalledAppsReader.listApps(context);
            LinkedHashSet packages = new LinkedHashSet<>();
            result = packages;
            int size = apps.size();
            int index = 0;
            while (index < size) {
                Object app = apps.get(index);
                index++;
                packages.add(((InstalledApp) app).packageName);
            }
        } catch (Throwable error) {
            result = ResultUtils.failure(error);
        }
        validApps = (Set) (result instanceof f3.i_2 ? g3.x_2.h : result);
    }

    /**
     * Non-positive ids are ignored. The set is trimmed back to 32 entries and stored as a
     * comma-joined string, and the key is removed when no positive id remains.
     */
    public static void setRecordSettled(int recordId) {
        if (recordId > 0) {
            Integer record = recordId;
            LinkedHashSet settled = settledGrants;
            settled.add(record);
            while (settled.size() > 32) {
                settled.remove(g3.o_2.o0(settled));
            }
            if (TvStore.initialized) {
                ArrayList positive = new ArrayList<>();
                Iterator iterator = settled.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((Number) item).intValue() > 0) {
                        positive.add(item);
                    }
                }
                if (positive.isEmpty()) {
                    MMKV mmkv = TvStore.mmkv;
                    if (mmkv != null) {
                        mmkv.o("local_settled_grant_records_v1");
                    } else {
                        SharedPreferences prefs = TvStore.preferences;
                        if (prefs != null) {
                            SharedPreferences.Editor editor = prefs.edit();
                            if (editor != null) {
                                SharedPreferences.Editor removed = editor.remove("local_settled_grant_records_v1");
                                if (removed != null) {
                                    removed.apply();
                                }
                            }
                        }
                    }
                } else {
                    String value = g3.o_2.v0(positive, ",", null, null, null, 62);
                    MMKV mmkv = TvStore.mmkv;
                    if (mmkv != null) {
                        if (!mmkv.j("local_settled_grant_records_v1", value)) {
                            Log.w("TvStore", "encode failed: ".concat("local_settled_grant_records_v1"));
                        }
                    } else {
                        SharedPreferences prefs = TvStore.preferences;
                        if (prefs != null) {
                            SharedPreferences.Editor editor = prefs.edit();
                            if (editor != null) {
                                SharedPreferences.Editor written = editor.putString("local_settled_grant_records_v1", value);
                                if (written != null) {
                                    written.apply();
                                }
                            }
                        }
                    }
                }
                MMKV store = TvStore.mmkv;
                if (store != null) {
                    store.q();
                }
            }
        }
    }

    /**
     * With no requested packages the full timed set is the scope. Otherwise only requested
     * packages that are also timed are kept, so {a, b} against timed {b, c} gives {b}. An empty
     * result returns null, which evaluateStart reports as INVALID_SCOPE.
     */
    public static ResolvedScope resolveScope(LocalRules localRules, Set requestedPackages) {
        Set scopePackages = timedPackages(localRules);
        if (requestedPackages != null) {
            Iterable requested = (Iterable) requestedPackages;
            Iterable timed = (Iterable) scopePackages;
            LinkedHashSet intersection;
            if (requested instanceof Collection) {
                intersection = new LinkedHashSet<>((Collection) requested);
            } else {
                intersection = new LinkedHashSet<>();
                g3.o_2.H0(requested, intersection);
            }
            intersection.retainAll(timed instanceof Collection ? (Collection) timed : g3.o_2.J0(timed));
            scopePackages = intersection;
        }
        if (scopePackages.isEmpty()) {
            return null;
        }
        return new ResolvedScope(scopePackages);
    }

    /**
     * Turns a saved session back into a live one and fills in any value the save lacks. A missing
     * id gets a new rule id. A missing start time is estimated from consumption, for example 300 s
     * consumed puts it 300,000 ms before now, and never goes below 1. An invalid usage date
     * becomes today. A missing template version becomes ruleVersion.
     */
    public static LocalActiveSession buildSession(SavedLocalSession saved) {
        long nowMs = System.currentTimeMillis();
        long total = saved.totalSeconds;
        long deadline = saved.deadlineEpochMs;
        long consumed = total - saved.remainingSeconds;
        if (consumed < 0L) {
            consumed = 0L;
        }
        String id = saved.sessionId;
        String planId = D3.i_2.d1(id) ? newRuleId() : id;
        long storedStart = saved.startedAtEpochMs;
        Long startedAtValue = storedStart;
        if (storedStart <= 0L) {
            startedAtValue = null;
        }
        long startedAt;
        if (startedAtValue != null) {
            startedAt = startedAtValue;
        } else {
            startedAt = nowMs - consumed * 1000L;
            if (startedAt < 1L) {
                startedAt = 1L;
            }
        }
        String usageDate = saved.usageDate;
        if (!datePattern.c(usageDate)) {
            usageDate = null;
        }
        if (usageDate == null) {
            usageDate = today;
        }
        // LimitKind ordinals 0, 1 and 2 map to SESSION_LIMIT, DAILY_LIMIT and WINDOW_END;
        // persistSession writes them in the reverse direction.
        int ordinal = saved.endReason.ordinal();
        Schedule sessionLimit = Schedule.SESSION_LIMIT;
        Schedule endReason;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new F3.t_2(0);
                }
                endReason = Schedule.WINDOW_END;
            } else {
                endReason = Schedule.DAILY_LIMIT;
            }
        } else {
            endReason = sessionLimit;
        }
        long restAfterSeconds;
        // Only session-limit plans carry rest. The stored value is used first, and the current
        // rules' restMinutes × 60 otherwise.
        if (endReason == sessionLimit) {
            long storedRest = saved.restAfterSeconds;
            Long restValue = storedRest;
            if (storedRest <= 0L) {
                restValue = null;
            }
            if (restValue != null) {
                restAfterSeconds = restValue;
            } else {
                LocalRules current = rules;
                restAfterSeconds = (current != null ? current.restMinutes : 0) * 60L;
            }
        } else {
            restAfterSeconds = 0L;
        }
        ActivationKind planActivation = saved.activation;
        long limitSeconds = saved.totalSeconds;
        Long planDeadline = deadline > 0L ? Long.valueOf(deadline) : null;
        AccessScope planScope = saved.accessMode;
        Set allowed = saved.allowedPackages;
        long storedVersion = saved.templateVersion;
        Long versionValue = storedVersion;
        if (storedVersion <= 0L) {
            versionValue = null;
        }
        long templateVersion = versionValue != null ? versionValue.longValue() : ruleVersion;
        PlanSpec plan = new PlanSpec(planId, planActivation, endReason, limitSeconds, planDeadline, planScope, allowed,
                restAfterSeconds, templateVersion, planId);
        long storedWall = saved.wallDeadlineEpochMs;
        Long wallValue = storedWall;
        if (storedWall <= 0L) {
            wallValue = null;
        }
        long wallDeadline;
        if (wallValue != null) {
            wallDeadline = wallValue;
        } else {
            // A missing wall deadline is recomputed from the start time, the total length, the
            // screen-off buffer (20 minutes without rules), the plan deadline and the next local
            // midnight, the same inputs startSession uses.
            long totalSeconds = saved.totalSeconds;
            LocalRules current = rules;
            int bufferMinutes = current != null ? current.sessionScreenOffBufferMinutes : 20;
            Long deadlineValue = deadline > 0L ? Long.valueOf(deadline) : null;
            LocalDateTime now = LocalDateTime.now();
            wallDeadline = PolicySupport.computeDeadline(startedAt, totalSeconds, bufferMinutes, deadlineValue,
                    now.toLocalDate().plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        long pausedAt = saved.pausedAtEpochMs;
        return new LocalActiveSession(plan, saved.remainingSeconds, startedAt, usageDate, wallDeadline,
                pausedAt < 0L ? 0L : pausedAt);
    }

    public static long rewardCapSeconds() {
        LocalRules current = rules;
        long minutes = current != null ? current.rewardMaxMinutes : 30;
        return (minutes < 1L ? 1L : minutes) * 60L;
    }

    /**
     * Writes every field buildSession needs under the local_session_ keys, and only when TvStore
     * is initialized. The allowed packages are stored as a JSON array string.
     */
    public static void persistSession() {
        LocalActiveSession current = session;
        if (current != null) {
            PlanSpec plan = current.plan;
            long limitSeconds = plan.limitSeconds;
            long remaining = current.remainingSeconds;
            int ordinal = plan.endReason.ordinal();
            // The plan's end reason is mapped by ordinal: 1 to DAILY_LIMIT, 2 to WINDOW_END and
            // anything else to SESSION_LIMIT.
            LimitKind limitKind = ordinal != 1 ? ordinal != 2 ? LimitKind.SESSION_LIMIT : LimitKind.WINDOW_END
                    : LimitKind.DAILY_LIMIT;
            String sessionId = plan.sourceRuleId;
            if (sessionId == null) {
                sessionId = "";
            }
            long templateVersion = plan.templateVersion;
            long restAfterSeconds = plan.restAfterSeconds;
            long startedAt = current.startedAtEpochMs;
            String usageDate = current.usageDate;
            Long deadline = plan.deadlineEpochMs;
            long deadlineMs = deadline != null ? deadline.longValue() : 0L;
            long wallDeadline = current.wallDeadlineEpochMs;
            long pausedAt = current.pausedAtEpochMs;
            // These flags record whether a sink was set and whether the session started on this
            // device. restoreSessionRest reads the first and init the second.
            boolean reportUsage = usageSink != null;
            boolean startedLocally = sessionSource == SessionLocation.LOCAL;
            ActivationKind planActivation = plan.activation;
            AccessScope planScope = plan.accessScope;
            Set allowed = plan.allowedPackages;
            if (TvStore.initialized) {
                TvStore.encodeLong(limitSeconds, "local_session_total_seconds");
                TvStore.encodeLong(remaining, "local_session_remaining_seconds");
                TvStore.encodeString("local_session_end_reason", limitKind.name());
                TvStore.encodeString("local_session_id", sessionId);
                TvStore.encodeLong(templateVersion, "local_session_template_version");
                TvStore.encodeLong(restAfterSeconds, "local_session_rest_after_seconds");
                TvStore.encodeLong(startedAt, "local_session_started_at_epoch_ms");
                TvStore.encodeString("local_session_usage_date", usageDate);
                TvStore.encodeLong(deadlineMs, "local_session_deadline_epoch_ms");
                TvStore.encodeLong(wallDeadline, "local_session_wall_deadline_epoch_ms");
                TvStore.encodeLong(pausedAt, "local_session_paused_at_epoch_ms");
                TvStore.encodeBool("local_session_report_usage", reportUsage);
                TvStore.encodeBool("local_session_started_locally", startedLocally);
                TvStore.encodeString("local_session_activation", planActivation.name());
                TvStore.encodeString("local_session_access_mode", planScope.name());
                JSONArray array = new JSONArray();
                Iterator iterator = g3.o_2.D0((Iterable) allowed).iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                TvStore.encodeString("local_session_allowed_packages", array.toString());
            }
        }
    }

    /**
     * Seconds since midnight. Example: 14:30:15 gives 14×3600 + 30×60 + 15 = 52,215.
     */
    public static int secondOfDay(LocalDateTime time) {
        int hourSeconds = time.getHour() * 3600;
        int minuteSeconds = time.getMinute() * 60 + hourSeconds;
        return time.getSecond() + minuteSeconds;
    }

    /** Adds to today's continuous-watch total, or reads it back when nothing is added. */
    public static long addWatchChainSeconds(long addedSeconds) {
        // The read path trusts the stored total only when its date key equals today and the value
        // is non-negative; everything else reads as 0.
        if (addedSeconds <= 0L) {
            String date = today;
            if (TvStore.initialized) {
                MMKV mmkv = TvStore.mmkv;
                String storedDate = "";
                String stored;
                if (mmkv == null || (stored = mmkv.d("local_watch_chain_date", "")) == null) {
                    SharedPreferences prefs = TvStore.preferences;
                    if (prefs != null) {
                        stored = prefs.getString("local_watch_chain_date", "");
                    } else {
                        stored = null;
                    }
                    if (stored != null) {
                        storedDate = stored;
                    }
                } else {
                    storedDate = stored;
                }
                if (storedDate.equals(date)) {
                    MMKV chainStore = TvStore.mmkv;
                    long seconds;
                    if (chainStore != null) {
                        seconds = chainStore.c("local_watch_chain_seconds");
                    } else {
                        SharedPreferences chainPrefs = TvStore.preferences;
                        if (chainPrefs != null) {
                            seconds = chainPrefs.getLong("local_watch_chain_seconds", 0L);
                        } else {
                            seconds = 0L;
                        }
                    }
                    if (seconds >= 0L) {
                        return seconds;
                    }
                }
            }
            return 0L;
        }
        // The add path builds on PolicyUtils.getWatchChainSeconds for today. It then stores
        // today's date and the total, floored at 0. Without TvStore it returns the sum without
        // saving it.
        long total = PolicyUtils.getWatchChainSeconds(today) + addedSeconds;
        String date = today;
        if (!TvStore.initialized) {
            return total;
        }
        TvStore.encodeString("local_watch_chain_date", date);
        TvStore.encodeLong(total >= 0L ? total : 0L, "local_watch_chain_seconds");
        TvStore.flush();
        return total;
    }

    /**
     * Runs the start checks in a fixed order and returns the first refusal. Order: guard running,
     * positive duration, usable rules, access source, CHILD activation, epoch, no override, not
     * busy, not resting, screen on, inside a window, grant not expired, timed apps exist,
     * non-empty scope. Ready carries the rules, the resolved scope, rest seconds and the window
     * end.
     */
    public static EvaluationResult evaluateStart(SessionLocation location, long durationSeconds, Long expectedEpoch,
            Set requestedPackages, Long expiresAtMs, boolean allowPending) {
        if (started && active) {
            SkipReason invalid = SkipReason.INVALID_COMMAND;
            if (durationSeconds <= 0L) {
                return new Refused(invalid);
            }
            LocalRules current = rules;
            if (current != null) {
                LocalRules normalized = current.normalized();
                LocalRules usable = !normalized.isUsable() ? null : normalized;
                if (usable != null) {
                    PolicySource hosted = PolicySource.HOSTED;
                    // Local starts are allowed in LOCAL or HOSTED access mode. Remote starts are
                    // allowed only in HOSTED mode.
                    if (location == SessionLocation.LOCAL) {
                        PolicySource source = accessMode;
                        if (source != PolicySource.LOCAL && source != hosted) {
                            return new Refused(invalid);
                        }
                    }
                    if (location == SessionLocation.REMOTE && accessMode != hosted) {
                        return new Refused(invalid);
                    }
                    if (activation != ActivationKind.CHILD) {
                        return new Refused(SkipReason.ACTIVATION_MISMATCH);
                    }
                    if (expectedEpoch != null) {
                        long epoch = ruleEpoch;
                        if (expectedEpoch.longValue() != epoch) {
                            return new Refused(SkipReason.STALE_EPOCH);
                        }
                    }
                    if (mode == EnforcementMode.PARENT_OVERRIDE) {
                        return new Refused(SkipReason.PARENT_OVERRIDE);
                    }
                    LocalActiveSession running = session;
                    SkipReason busy = SkipReason.BUSY;
                    if (running != null) {
                        return new Refused(busy);
                    }
                    // A pending grant blocks a new start unless the caller allows replacing it.
                    if (!allowPending && pendingGrant != null) {
                        return new Refused(busy);
                    }
                    long nowMs = System.currentTimeMillis();
                    if (restUntilMs > nowMs) {
                        return new Refused(SkipReason.RESTING);
                    }
                    if (!isScreenOn()) {
                        return new Refused(SkipReason.SCREEN_OFF);
                    }
                    LocalDateTime now = LocalDateTime.now();
                    MinuteRange window = findWindow(usable, now);
                    if (window == null) {
                        return new Refused(SkipReason.OUTSIDE_WINDOW);
                    }
                    if (expiresAtMs != null && nowMs > expiresAtMs) {
                        return new Refused(SkipReason.EXPIRED);
                    }
                    if (!hasTimedApps(usable)) {
                        return new Refused(SkipReason.NO_TIMED_APPS);
                    }
                    ResolvedScope resolved = resolveScope(usable, requestedPackages);
                    if (resolved == null) {
                        return new Refused(SkipReason.INVALID_SCOPE);
                    }
                    // The window end is at least one second away. Example: a window ending at
                    // minute 1200 and a current time of 71,130 s give 870 s, so windowEndMs is
                    // nowMs + 870,000.
                    int tail = window.endMinute * 60 - secondOfDay(now);
                    int remaining = tail < 1 ? 1 : tail;
                    return new Ready(usable, resolved, 60L * usable.restMinutes, nowMs, remaining * 1000L + nowMs);
                }
            }
            return new Refused(invalid);
        }
        return new Refused(SkipReason.GUARD_DISABLED);
    }

    /**
     * Writes happen only on an actual change. True is stored and false removes the key.
     */
    public static void setAutoReady(boolean ready) {
        if (autoReady != ready) {
            autoReady = ready;
            if (TvStore.initialized) {
                if (ready) {
                    TvStore.encodeBool("local_auto_ready_v1", true);
                } else {
                    TvStore.remove("local_auto_ready_v1");
                }
                TvStore.flush();
            }
        }
    }

    /**
     * A duration of 0 or less leaves overrideUntilMs at 0, and tick never ends such an override by
     * time. The stored flag is removed again by init, so an override does not survive a restart.
     */
    public static void parentOverride(long durationMs) {
        mode = EnforcementMode.PARENT_OVERRIDE;
        overrideUntilMs = durationMs > 0L ? System.currentTimeMillis() + durationMs : 0L;
        if (TvStore.initialized) {
            TvStore.encodeBool("local_parent_override_v1", true);
            TvStore.flush();
        }
        setAutoReady(false);
        status = LockReason.NONE;
        publishState();
    }

    /**
     * Arming leaves study mode and stores the grant as an app-scoped PendingRemoteStart whose
     * packages come from the Ready scope. It also drops auto-ready and logs the details. The
     * deadline is logged as whole seconds remaining, floored at 0, or null when no deadline was
     * given.
     */
    public static void armGrant(Ready ready, long durationSeconds, long epoch, Set requestedPackages, int recordId,
            SourceChannel source, long deadlineEpochMs, String label, String user, String icon) {
        if (studyMode) {
            studyMode = false;
            mode = EnforcementMode.ENFORCING;
        }
        Set allowed = ready.scope.allowedPackages;
        long restAfterSeconds = ready.restAfterSeconds;
        AccessScope apps = AccessScope.APPS;
        pendingGrant = new PendingRemoteStart(durationSeconds, epoch, requestedPackages, apps, allowed, restAfterSeconds,
                recordId, source, deadlineEpochMs, label, user, icon);
        setAutoReady(false);
        status = LockReason.NONE;
        f3.g_2 recordField = new f3.g_2("recordId", Integer.valueOf(recordId));
        f3.g_2 sourceField = new f3.g_2("source", source);
        f3.g_2 durationField = new f3.g_2("duration", Long.valueOf(durationSeconds));
        Number deadline = deadlineEpochMs;
        Long deadlineIn = null;
        if (deadlineEpochMs <= 0L) {
            deadline = null;
        }
        if (deadline != null) {
            long left = deadline.longValue() - System.currentTimeMillis();
            deadlineIn = (left >= 0L ? left : 0L) / 1000L;
        }
        f3.g_2 deadlineField = new f3.g_2("deadlineIn", deadlineIn);
        f3.g_2 accessField = new f3.g_2("access", apps);
        f3.g_2 packagesField = new f3.g_2("pkgs", Integer.valueOf(allowed.size()));
        f3.g_2 userField = new f3.g_2("user", Boolean.valueOf(user.length() > 0));
        f3.g_2 iconField = new f3.g_2("icon", Boolean.valueOf(icon.length() > 0));
        PolicyUtils.logPolicyFields("grant.arm", recordField, sourceField, durationField, deadlineField, accessField,
                packagesField, userField, iconField, new f3.g_2("epoch", Long.valueOf(ruleEpoch)));
        publishState();
        PolicyCueDispatcher.dispatchCue(PolicyCue.GRANT_READY);
    }

    /**
     * Daily limit minutes, treated as 0 when negative or when there are no rules, times 60, minus
     * today's usage, floored at 0. Example: 60 minutes with 3,000 s used gives 600.
     */
    public static long remainingDailySeconds() {
        LocalRules current = rules;
        long dailyMinutes = current != null ? current.autoDailyLimitMinutes : 0;
        long left = (dailyMinutes < 0L ? 0L : dailyMinutes) * 60L - dayUsedSeconds;
        if (left < 0L) {
            return 0L;
        }
        return left;
    }

    /**
     * A local start skips the epoch, expiry and scope requests, and any pending grant makes it
     * busy. On success the session starts immediately with record id 0.
     */
    public static SessionDecision tryStart(long durationSeconds) {
        SessionLocation location = SessionLocation.LOCAL;
        EvaluationResult evaluated = evaluateStart(location, durationSeconds, null, null, null, false);
        if (evaluated instanceof Refused) {
            return new Rejected(((Refused) evaluated).reason);
        }
        if (!(evaluated instanceof Ready)) {
            throw new F3.t_2(0);
        }
        startSession((Ready) evaluated, durationSeconds, location, 0);
        return Accepted.INSTANCE;
    }

    /** Bit 4 of {@code defaults} drops {@code restAfterSeconds}, bit 8 drops {@code extended}. */
    public static boolean beginRest(LocalPolicy policy, long endedAtMs, Schedule reason, long restAfterSeconds,
            boolean extended, int defaults) {
        // Example: defaults 12 sets both bits, so rest after the session is ignored and extended
        // rest is off.
        long afterSeconds = (defaults & 4) != 0 ? 0L : restAfterSeconds;
        boolean extendedRest = (defaults & 8) != 0 ? false : extended;
        LocalRules current = rules;
        if (current != null) {
            LocalRules normalized = current.normalized();
            // Rest is only scheduled when the normalized rules enable it and endedAtMs plus the
            // computed rest lies in the future. Otherwise this returns false and callers fall back
            // to MANUAL_WAITING.
            if (normalized.restEnabled) {
                long restSeconds = RestRules.restSeconds(activation, normalized.restMinutes, reason, afterSeconds,
                        extendedRest);
                long nowMs = System.currentTimeMillis();
                long restUntil;
                if (endedAtMs > 0L && restSeconds > 0L) {
                    restUntil = restSeconds * 1000L + endedAtMs;
                } else {
                    restUntil = 0L;
                }
                if (restUntil > nowMs) {
                    if (TvStore.initialized) {
                        if (endedAtMs <= 0L) {
                            TvStore.remove("local_last_session_ended_at_epoch_ms");
                        } else {
                            TvStore.encodeLong(endedAtMs, "local_last_session_ended_at_epoch_ms");
                        }
                        TvStore.flush();
                    }
                    if (TvStore.initialized) {
                        if (restUntil <= 0L) {
                            TvStore.remove("local_break_until_epoch_ms");
                        } else {
                            TvStore.encodeLong(restUntil, "local_break_until_epoch_ms");
                        }
                        TvStore.flush();
                    }
                    restUntilMs = restUntil;
                    status = LockReason.RESTING;
                    Log.i("LocalPolicy", "session rest mode=" + activation + " reason=" + reason + " end=" + endedAtMs
                            + " until=" + restUntil);
                    // Starting a rest also zeroes today's continuous-watch chain, so the next
                    // early-exit check counts from nothing.
                    String date = today;
                    if (TvStore.initialized) {
                        TvStore.encodeString("local_watch_chain_date", date);
                        TvStore.encodeLong(0L, "local_watch_chain_seconds");
                        TvStore.flush();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Leaves study mode, clears any pending grant and builds an app-scoped CHILD plan with a new
     * rule id. The wall deadline is computed from now, the limit, the screen-off buffer and the
     * next local midnight. The new session is persisted, a START event is reported, the cue is
     * played and the state is published.
     */
    public static void startSession(Ready ready, long durationSeconds, SessionLocation location, int recordId) {
        if (studyMode) {
            studyMode = false;
            mode = EnforcementMode.ENFORCING;
        }
        long restAfterSeconds = ready.restAfterSeconds;
        Set allowed = ready.scope.allowedPackages;
        long nowMs = ready.nowMs;
        pendingGrant = null;
        sessionRecordId = 0;
        sessionSource = location;
        String ruleId = newRuleId();
        long version = ruleVersion;
        PlanSpec plan = new PlanSpec(ruleId, ActivationKind.CHILD, Schedule.SESSION_LIMIT, durationSeconds, null,
                AccessScope.APPS, allowed, restAfterSeconds, version, ruleId);
        String usageDate = today;
        LocalRules current = rules;
        int bufferMinutes = current != null ? current.sessionScreenOffBufferMinutes : 20;
        LocalDateTime now = LocalDateTime.now();
        long dayEnd = now.toLocalDate().plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long wallDeadline = PolicySupport.computeDeadline(nowMs, plan.limitSeconds, bufferMinutes,
                plan.deadlineEpochMs, dayEnd);
        session = new LocalActiveSession(plan, durationSeconds, nowMs, usageDate, wallDeadline, 0L);
        setAutoReady(false);
        status = LockReason.NONE;
        statusHint = "";
        // Clearing the fired cues and progress mark makes the countdown cues and the 30-second
        // progress reports start over for this session.
        firedAlerts.clear();
        lastProgressSeconds = 0L;
        persistSession();
        LocalActiveSession startedSession = session;
        long usedAtStart = computeUsed(startedSession, 0L);
        reportEvent(startedSession, EventType.START, 0L, usedAtStart);
        PolicyCueDispatcher.dispatchCue(PolicyCue.START);
        publishState();
        // recordId is assigned only after the start has been persisted, reported and published, so
        // those steps still see 0.
        sessionRecordId = recordId;
    }

    /**
     * Applies to the installed valid apps when the scope holds all_valid_app, and to
     * allowedPackages otherwise. In both cases g3.D_2.f0 is applied with the study packages.
     */
    public static Set timedPackages(LocalRules localRules) {
        boolean allValidApps = localRules.effectiveAllowedPackages().contains("all_valid_app");
        Set studyPackages = localRules.studyPackages;
        if (allValidApps) {
            return g3.D_2.f0(validApps, (Iterable) studyPackages);
        }
        return g3.D_2.f0(localRules.allowedPackages, (Iterable) studyPackages);
    }

    /**
     * When v3.j_2.a accepts the session's usage date against today, the result is today's usage
     * plus this session's consumption. Otherwise only the consumption counts. A negative result
     * becomes 0.
     */
    public static long computeUsed(LocalActiveSession activeSession, long consumedSeconds) {
        if (v3.j_2.a(activeSession.usageDate, today)) {
            long total = dayUsedSeconds + consumedSeconds;
            if (total >= 0L) {
                return total;
            }
        } else if (consumedSeconds >= 0L) {
            return consumedSeconds;
        }
        return 0L;
    }

    /**
     * Returns the first window for today's day type, workday or non-workday, that contains the
     * current second of the day. It returns null when none matches.
     */
    public static MinuteRange findWindow(LocalRules localRules, LocalDateTime time) {
        int day = time.getDayOfWeek().getValue();
        LocalDate date = time.toLocalDate();
        Iterator iterator = localRules.windowsFor(day, DayTypeResolver.isNonWorkday(date)).iterator();
        while (iterator.hasNext()) {
            MinuteRange window = (MinuteRange) iterator.next();
            if (window.contains(secondOfDay(time))) {
                return window;
            }
        }
        return null;
    }

    public static Schedule endReasonFor(LocalActiveSession activeSession) {
        Long deadline = activeSession.plan.deadlineEpochMs;
        // The wall deadline reaching or passing the plan deadline counts as a window end; any
        // other wall expiry is a screen-off timeout.
        if (deadline != null && activeSession.wallDeadlineEpochMs >= deadline) {
            return Schedule.WINDOW_END;
        }
        return Schedule.SCREEN_OFF_TIMEOUT;
    }

    /**
     * Does nothing without a usage sink. Negative counts become 0. END events must have both an
     * end time and a reason, otherwise the thrown IllegalArgumentException is caught and no event
     * is built.
     */
    public static void reportUsageEvent(LocalActiveSession activeSession, EventType type, long consumedSeconds,
            long usedSeconds, Schedule endReason, Long endedAtMs) {
        String usageDate = activeSession.usageDate;
        PlanSpec plan = activeSession.plan;
        if (usageSink != null) {
            Object built;
            try {
                if (consumedSeconds < 0L) {
                    consumedSeconds = 0L;
                }
                if (usedSeconds < 0L) {
                    usedSeconds = 0L;
                }
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new F3.t_2(0);
                        }
                        long startedAt = activeSession.startedAtEpochMs;
                        if (endedAtMs == null) {
                            throw new IllegalArgumentException("END needs a time");
                        }
                        long endedAt = endedAtMs.longValue();
                        if (endReason == null) {
                            throw new IllegalArgumentException("END needs a reason");
                        }
                        built = RuleCodec.createPlan(plan, EventType.END, usageDate, startedAt, consumedSeconds,
                                usedSeconds, endReason, endedAt);
                    } else {
                        long startedAt = activeSession.startedAtEpochMs;
                        built = RuleCodec.createPlan(plan, EventType.PROGRESS, usageDate, startedAt,
                                consumedSeconds, usedSeconds, null, null);
                    }
                } else {
                    long startedAt = activeSession.startedAtEpochMs;
                    built = RuleCodec.createPlan(plan, EventType.START, usageDate, startedAt, 0L, usedSeconds,
                            null, null);
                }
            } catch (Throwable error) {
                built = ResultUtils.failure(error);
            }
            RuleUsageEvent event = (RuleUsageEvent) (built instanceof f3.i_2 ? null : built);
            if (event != null) {
                Object outcome;
                try {
                    // Upload failures are caught and only logged, so a failing upload never
                    // interrupts session handling.
                    usageSink.a(event);
                    outcome = f3.n_2.a;
                } catch (Throwable error) {
                    outcome = ResultUtils.failure(error);
                }
                Throwable failure = f3.j_2.a(outcome);
                if (failure != null) {
                    Log.w("LocalPolicy", "usage sink failed", failure);
                }
            }
        }
    }

    public static void reportEvent(LocalActiveSession activeSession, EventType type, long consumedSeconds,
            long usedSeconds) {
        reportUsageEvent(activeSession, type, consumedSeconds, usedSeconds, null, null);
    }

    /**
     * Bits of {@code defaults}: 4 clears the mode-switch flag, 8 the window-end flag, 0x10 and 0x20 drop
     * {@code reason} and {@code endedAtMs}, 0x40 disables the extended rest after a parent stop.
     */
    public static void endSession(LocalPolicy policy, boolean parentStop, boolean notify, Schedule reason,
            Long endedAtMs, int defaults) {
        // Trace for tick's timeout call, defaults 124 (0x7C): modeSwitch and windowEnded are
        // false, reason and endedAt are dropped, and extended rest is off, so the plan's own end
        // reason is used. endSessionByUser passes 120, which leaves bit 4 clear and therefore ends
        // with MODE_SWITCH.
        boolean modeSwitch = (defaults & 4) == 0;
        boolean windowEnded = (defaults & 8) == 0;
        Schedule explicitReason;
        if ((defaults & 0x10) != 0) {
            explicitReason = null;
        } else {
            explicitReason = reason;
        }
        Long endedAt;
        if ((defaults & 0x20) != 0) {
            endedAt = null;
        } else {
            endedAt = endedAtMs;
        }
        boolean extendRest = (defaults & 0x40) == 0;
        // Locks the given policy object, normally INSTANCE, so this static method excludes the
        // synchronized instance methods.
        synchronized (policy) {
            LocalActiveSession current = session;
            if (current != null) {
                sessionRecordId = 0;
                sessionSource = null;
                long consumed = current.plan.limitSeconds - current.remainingSeconds;
                if (consumed < 0L) {
                    consumed = 0L;
                }
                // Charges consumption to the daily allowance first and the rest to reward time.
                // Example: 900 s consumed with 600 s of daily time left adds 600 to today's usage
                // and takes 300 from rewardSeconds, floored at 0.
                if (consumed > 0L) {
                    long fromDaily = remainingDailySeconds();
                    if (consumed <= fromDaily) {
                        fromDaily = consumed;
                    }
                    long used = dayUsedSeconds + fromDaily;
                    dayUsedSeconds = used;
                    String date = today;
                    if (TvStore.initialized) {
                        TvStore.encodeString("local_day_date", date);
                        if (used < 0L) {
                            used = 0L;
                        }
                        TvStore.encodeLong(used, "local_day_used_seconds");
                        TvStore.flush();
                    }
                    long fromReward = consumed - fromDaily;
                    if (fromReward < 0L) {
                        fromReward = 0L;
                    }
                    if (fromReward > 0L) {
                        long rewardLeft = rewardSeconds - fromReward;
                        if (rewardLeft < 0L) {
                            rewardLeft = 0L;
                        }
                        rewardSeconds = rewardLeft;
                        PolicyUtils.setRewardSeconds(rewardLeft);
                    }
                }
                long endedAtTime = endedAt != null ? endedAt.longValue() : System.currentTimeMillis();
                // An explicit reason wins. Otherwise the first that applies is chosen: a parent
                // stop, a mode switch, a window end, and finally the plan's own end reason.
                Schedule endReason = explicitReason == null
                        ? parentStop ? Schedule.PARENT_STOP : modeSwitch ? Schedule.MODE_SWITCH
                        : windowEnded ? Schedule.WINDOW_END : current.plan.endReason
                        : explicitReason;
                // The END report carries today's total usage when the session belongs to today,
                // and only its own consumption otherwise.
                long usedTotal = v3.j_2.a(current.usageDate, today) ? dayUsedSeconds : consumed;
                reportUsageEvent(current, EventType.END, consumed, usedTotal, endReason, endedAtTime);
                // The session is cleared and its stored keys are removed before any rest is
                // scheduled, so rest logic never sees a live session.
                session = null;
                PolicyUtils.clearSessionKeys();
                firedAlerts.clear();
                lastProgressSeconds = 0L;
                setAutoReady(false);
                // Mode switches, window-end flags and activation switches skip the rest handling
                // below and just return to NONE under ENFORCING.
                if (!modeSwitch && !windowEnded && endReason != Schedule.ACTIVATION_SWITCH) {
                    Log.i("LocalPolicy", "session end mode=" + activation + " reason=" + endReason + " end="
                            + endedAtTime + " consumed=" + consumed);
                    int ordinal = current.plan.endReason.ordinal();
                    LimitKind limitKind = ordinal != 1 ? ordinal != 2 ? LimitKind.SESSION_LIMIT : LimitKind.WINDOW_END
                            : LimitKind.DAILY_LIMIT;
                    if (parentStop) {
                        // After a parent stop, rest never uses the plan's rest-after value (bit
                        // 4), but extended rest follows the caller's flag.
                        if (!beginRest(policy, endedAtTime, endReason, 0L, extendRest, 4)) {
                            status = LockReason.MANUAL_WAITING;
                        }
                    } else if (endReason == Schedule.USER_EXIT) {
                        LocalRules exitRules = null;
                        LocalRules currentRules = rules;
                        if (currentRules != null) {
                            exitRules = currentRules.normalized();
                        }
                        if (exitRules != null && !exitRules.restEnabled) {
                            Log.i("LocalPolicy",
                                    "\u63d0\u524d\u9000\u51fa\uff1a\u4f11\u606f\u529f\u80fd\u672a\u5f00\u542f\uff0c\u4e0d\u5b89\u6392\u4f11\u606f");
                            status = LockReason.MANUAL_WAITING;
                        } else {
                            long watched;
                            // Exits shorter than 180 s do not lengthen the watch chain. Rest
                            // follows only when the chain reaches watchMinutes (30 without rules,
                            // at least 1). Example: a chain of 1,500 s plus a 400 s exit gives
                            // 1,900 ≥ 1,800, so rest begins.
                            if (consumed < 180L) {
                                watched = PolicyUtils.getWatchChainSeconds(today);
                            } else {
                                watched = addWatchChainSeconds(consumed);
                            }
                            int minutes;
                            if (exitRules != null) {
                                minutes = exitRules.watchMinutes;
                            } else {
                                minutes = 30;
                            }
                            long watchMinutes = minutes >= 1 ? minutes : 1;
                            long watchSeconds = watchMinutes * 60L;
                            if (watched >= (watchMinutes < 1L ? 1L : watchMinutes) * 60L) {
                                if (!beginRest(policy, endedAtTime, endReason, 0L, false, 12)) {
                                    status = LockReason.MANUAL_WAITING;
                                }
                            } else {
                                Log.i("LocalPolicy",
                                        "\u63d0\u524d\u9000\u51fa\uff1a\u7d2f\u8ba1\u8fde\u7eed\u89c2\u770b " + watched
                                        + "s \u672a\u6ee1 " + watchSeconds + "s\uff0c\u4e0d\u5b89\u6392\u4f11\u606f");
                                status = LockReason.MANUAL_WAITING;
                            }
                        }
                    } else if (endReason == Schedule.SCREEN_OFF_TIMEOUT) {
                        if (!beginRest(policy, endedAtTime, endReason, 0L, false, 12)) {
                            status = LockReason.MANUAL_WAITING;
                        }
                    } else if (endReason == Schedule.WINDOW_END) {
                        status = LockReason.MANUAL_WAITING;
                    } else if (limitKind == LimitKind.SESSION_LIMIT) {
                        if (!beginRest(policy, endedAtTime, endReason, current.plan.restAfterSeconds, false, 8)) {
                            status = LockReason.MANUAL_WAITING;
                        }
                    } else {
                        status = LockReason.MANUAL_WAITING;
                    }
                    mode = EnforcementMode.ENFORCING;
                    publishState();
                    // Cues are played only when requested and when the reason was derived here,
                    // not passed in.
                    if (notify && explicitReason == null) {
                        PolicyCueDispatcher.dispatchCue(parentStop ? PolicyCue.PARENT_STOP : PolicyCue.TIME_UP);
                    }
                    return;
                }
                status = LockReason.NONE;
                mode = EnforcementMode.ENFORCING;
                publishState();
            }
        }
    }

    /**
     * appContext is refreshed on every call, but the rest runs only once. If TvStore cannot be
     * initialized, started stays false and a later call retries.
     */
    public final synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        if (started) {
            return;
        }
        TvStore store = TvStore.INSTANCE;
        if (!TvStore.initialized && !store.init(context)) {
            return;
        }
        refreshInstalledApps();
        // Activation is always reset to CHILD before the rules are loaded, so loadRules resolves
        // the CHILD rules.
        PolicyUtils.setActivation(activation = ActivationKind.CHILD);
        loadRules();
        ruleEpoch = PolicyUtils.getPolicyEpoch();
        AbstractCollection settled = settledGrants;
        settled.clear();
        settled.addAll((Collection) PolicyUtils.getSettledGrantRecords());
        String blockKey = "";
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            String stored;
            if (mmkv != null && (stored = mmkv.d("local_auto_block_v1", "")) != null) {
                blockKey = stored;
            } else {
                SharedPreferences prefs = TvStore.preferences;
                String string;
                if (prefs != null) {
                    string = prefs.getString("local_auto_block_v1", "");
                } else {
                    string = null;
                }
                if (string != null) {
                    blockKey = string;
                }
            }
        }
        autoBlockKey = blockKey;
        // A stored auto-block key is consumed on startup. Its block end becomes a rest period if
        // it is still in the future, and the key itself is cleared either way.
        if (blockKey.length() > 0) {
            long nowMs = System.currentTimeMillis();
            Long blockEnd = computeAutoBlockEnd(nowMs);
            autoBlockKey = "";
            PolicyUtils.clearAutoBlock();
            if (blockEnd != null && blockEnd > nowMs) {
                restUntilMs = blockEnd;
                long until = blockEnd;
                if (TvStore.initialized) {
                    if (until <= 0L) {
                        TvStore.remove("local_break_until_epoch_ms");
                    } else {
                        TvStore.encodeLong(until, "local_break_until_epoch_ms");
                    }
                    TvStore.flush();
                }
            }
        }
        boolean overrideStored;
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            if (mmkv != null) {
                overrideStored = mmkv.a("local_parent_override_v1", false);
            } else {
                SharedPreferences prefs = TvStore.preferences;
                overrideStored = prefs != null ? prefs.getBoolean("local_parent_override_v1", false) : false;
            }
        } else {
            overrideStored = false;
        }
        // A stored parent-override flag is only removed here, so the device always starts in the
        // default mode.
        if (overrideStored && TvStore.initialized) {
            TvStore.remove("local_parent_override_v1");
            TvStore.flush();
        }
        String todayText = LocalDate.now().toString();
        today = todayText;
        long usedSeconds;
        if (TvStore.initialized) {
            String storedDate = "";
            MMKV mmkv = TvStore.mmkv;
            String stored;
            if (mmkv != null && (stored = mmkv.d("local_day_date", "")) != null) {
                storedDate = stored;
            } else {
                SharedPreferences prefs = TvStore.preferences;
                String string;
                if (prefs != null) {
                    string = prefs.getString("local_day_date", "");
                } else {
                    string = null;
                }
                if (string != null) {
                    storedDate = string;
                }
            }
            // Today's usage is restored only when the stored day equals today. A different day
            // starts at 0 without rewriting the keys.
            if (storedDate.equals(todayText)) {
                MMKV dayStore = TvStore.mmkv;
                if (dayStore != null) {
                    usedSeconds = dayStore.c("local_day_used_seconds");
                } else {
                    SharedPreferences dayPrefs = TvStore.preferences;
                    if (dayPrefs != null) {
                        usedSeconds = dayPrefs.getLong("local_day_used_seconds", 0L);
                    } else {
                        usedSeconds = 0L;
                    }
                }
            } else {
                usedSeconds = 0L;
            }
        } else {
            usedSeconds = 0L;
        }
        dayUsedSeconds = usedSeconds;
        long storedReward;
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            if (mmkv != null) {
                storedReward = mmkv.c("local_reward_seconds");
            } else {
                SharedPreferences prefs = TvStore.preferences;
                if (prefs != null) {
                    storedReward = prefs.getLong("local_reward_seconds", 0L);
                } else {
                    storedReward = 0L;
                }
            }
            if (storedReward < 0L) {
                storedReward = 0L;
            }
        } else {
            storedReward = 0L;
        }
        rewardSeconds = storedReward;
        long storedEarned;
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            if (mmkv != null) {
                storedEarned = mmkv.c("local_reward_earned");
            } else {
                SharedPreferences prefs = TvStore.preferences;
                if (prefs != null) {
                    storedEarned = prefs.getLong("local_reward_earned", 0L);
                } else {
                    storedEarned = 0L;
                }
            }
            if (storedEarned < 0L) {
                storedEarned = 0L;
            }
        } else {
            storedEarned = 0L;
        }
        rewardEarned = storedEarned;
        long reward = rewardSeconds;
        // Earned reward is raised to at least the current reward balance before both are capped by
        // rewardClamp.
        if (storedEarned < reward) {
            rewardEarned = reward;
            PolicyUtils.setRewardEarned(reward);
        }
        rewardClamp();
        long storedBreak;
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            if (mmkv != null) {
                storedBreak = mmkv.c("local_break_until_epoch_ms");
            } else {
                SharedPreferences prefs = TvStore.preferences;
                if (prefs != null) {
                    storedBreak = prefs.getLong("local_break_until_epoch_ms", 0L);
                } else {
                    storedBreak = 0L;
                }
            }
        } else {
            storedBreak = 0L;
        }
        Long breakUntil = storedBreak;
        // A stored break that has already ended is dropped, and its key is removed below.
        if (!(storedBreak > System.currentTimeMillis())) {
            breakUntil = null;
        }
        long restUntil;
        if (breakUntil != null) {
            restUntil = breakUntil;
        } else {
            restUntil = 0L;
        }
        restUntilMs = restUntil;
        if (restUntil == 0L && TvStore.initialized) {
            TvStore.remove("local_break_until_epoch_ms");
            TvStore.flush();
        }
        SavedLocalSession saved = PolicyUtils.loadSavedSession();
        long nowMs = System.currentTimeMillis();
        LocalActiveSession restored;
        if (saved != null) {
            LocalRules current = rules;
            SavedLocalSession candidate;
            // A saved session is resumed only when the current rules have windows and the save is
            // not stale. A paused session is unpaused if the screen is already on.
            if (current != null && current.isUsable()) {
                candidate = saved;
            } else {
                candidate = null;
            }
            if (candidate != null) {
                if (isStale(candidate, nowMs)) {
                    candidate = null;
                }
                if (candidate != null) {
                    restored = buildSession(candidate);
                    if (restored.isPaused() && isScreenOn()) {
                        restored = LocalActiveSession.copy(restored, 0L, 0L, 31);
                    }
                } else {
                    restored = null;
                }
            } else {
                restored = null;
            }
        } else {
            restored = null;
        }
        session = restored;
        sessionSource = restored != null && (saved != null && saved.startedLocally) ? SessionLocation.LOCAL : null;
        long consumed;
        if (restored == null || (consumed = restored.plan.limitSeconds - restored.remainingSeconds) < 0L) {
            consumed = 0L;
        }
        lastProgressSeconds = consumed;
        // An unresumable save is closed through restoreSessionRest when rules exist and the save
        // is stale. Otherwise its keys are simply deleted.
        if (saved != null && restored == null) {
            LocalRules current = rules;
            if (current != null && current.isUsable() && isStale(saved, nowMs)) {
                restoreSessionRest(saved, nowMs);
            } else {
                PolicyUtils.clearSessionKeys();
            }
        }
        // Rest from the last ended session is reconstructed only when no session and no rest were
        // restored.
        if (session == null && restUntilMs == 0L) {
            restoreRestFromLastSession(nowMs);
        }
        boolean autoReadyStored;
        if (TvStore.initialized) {
            MMKV mmkv = TvStore.mmkv;
            if (mmkv != null) {
                autoReadyStored = mmkv.a("local_auto_ready_v1", false);
            } else {
                SharedPreferences prefs = TvStore.preferences;
                autoReadyStored = prefs != null ? prefs.getBoolean("local_auto_ready_v1", false) : false;
            }
        } else {
            autoReadyStored = false;
        }
        autoReady = false;
        if (autoReadyStored && TvStore.initialized) {
            TvStore.remove("local_auto_ready_v1");
            TvStore.flush();
        }
        started = true;
        publishState();
    }

    /**
     * Returns to ENFORCING unconditionally and drops study mode and any pending grant, but does
     * not call enforce.
     */
    public final synchronized void clearParentOverride() {
        mode = EnforcementMode.ENFORCING;
        overrideUntilMs = 0L;
        if (TvStore.initialized) {
            TvStore.remove("local_parent_override_v1");
            TvStore.flush();
        }
        studyMode = false;
        pendingGrant = null;
        publishState();
    }

    /**
     * Acts by mode ordinal: 0 pauses the session, 1 stops study mode and 2 ends the parent
     * override. The screen-off branch in tick uses the same ordinals.
     */
    public final synchronized void resumeByMode() {
        if (!started) {
            return;
        }
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new F3.t_2(0);
                }
                endParentOverride();
            } else {
                stopStudyMode();
            }
        } else {
            pause(System.currentTimeMillis());
        }
    }

    /**
     * A passed wall deadline ends the session with defaults 76: the explicit reason and end time
     * are kept, and the mode-switch, window-end and extended-rest flags are off. Otherwise a
     * paused session is resumed and a running one advances through tick.
     */
    public final synchronized void checkExpiry() {
        if (!started) {
            return;
        }
        LocalActiveSession current = session;
        if (current == null) {
            return;
        }
        long nowMs = System.currentTimeMillis();
        long wallDeadline = current.wallDeadlineEpochMs;
        if (wallDeadline > 0L && nowMs >= wallDeadline) {
            endSession(this, false, false, endReasonFor(current), current.wallDeadlineEpochMs, 76);
            return;
        }
        if (current.isPaused()) {
            resumeSession(nowMs);
        } else {
            tick();
        }
    }

    /**
     * One step of the policy loop, performed in this order: day rollover, rest expiry,
     * pending-grant expiry, wall-deadline expiry, screen-off handling, the mode-specific branch
     * and finally the countdown. Earlier steps return early, so later ones see the state they
     * leave behind.
     */
    public final void tick() {
        synchronized (this) {
            if (!started || !active) {
                return;
            }
            long nowMs = System.currentTimeMillis();
            LocalDate date = LocalDate.now();
            boolean sameDay = v3.j_2.a(date.toString(), today);
            long wallLeftSeconds = 0L;
            if (!sameDay) {
                if (session != null) {
                    // Defaults 116 drop the reason and end time and leave windowEnded set, so a
                    // session cut off at midnight ends as WINDOW_END without rest and returns to
                    // NONE.
                    endSession(this, false, false, null, null, 116);
                }
                String todayText = date.toString();
                today = todayText;
                dayUsedSeconds = 0L;
                if (TvStore.initialized) {
                    TvStore.encodeString("local_day_date", todayText);
                    TvStore.encodeLong(0L, "local_day_used_seconds");
                    TvStore.flush();
                }
                setAutoReady(false);
                PendingRemoteStart expired = pendingGrant;
                // A grant still pending at rollover is marked settled, so the same record cannot
                // be armed again.
                if (expired != null) {
                    setRecordSettled(expired.recordId);
                }
                pendingGrant = null;
                autoBlockKey = "";
                if (TvStore.initialized) {
                    TvStore.remove("local_auto_block_v1");
                    TvStore.flush();
                }
            }
            long restUntil = restUntilMs;
            if (restUntil > 0L && nowMs >= restUntil) {
                restUntilMs = 0L;
                if (TvStore.initialized) {
                    TvStore.remove("local_break_until_epoch_ms");
                    TvStore.flush();
                }
                // When rest ends, the lock is re-evaluated right away, but only when nothing else
                // controls the screen.
                if (mode == EnforcementMode.ENFORCING && session == null && !studyMode && isScreenOn()) {
                    enforce();
                    publishState();
                }
            }
            PendingRemoteStart pending = pendingGrant;
            if (pending != null) {
                LocalRules pendingRules = rules;
                LocalRules normalized;
                if (pendingRules != null) {
                    normalized = pendingRules.normalized();
                } else {
                    normalized = null;
                }
                boolean windowOpen;
                if (normalized != null) {
                    LocalDateTime now = LocalDateTime.now();
                    windowOpen = findWindow(normalized, now) != null;
                } else {
                    windowOpen = false;
                }
                long deadline = pending.deadlineEpochMs;
                boolean deadlinePassed = deadline > 0L && nowMs >= deadline;
                // A pending grant lapses when activation is not CHILD, no window is open or its
                // deadline has passed. The record is then settled so it cannot be re-armed.
                if (activation != ActivationKind.CHILD || !windowOpen || deadlinePassed) {
                    f3.g_2 recordField = new f3.g_2("recordId", Integer.valueOf(pending.recordId));
                    f3.g_2 activationField = new f3.g_2("activation", activation);
                    f3.g_2 windowField = new f3.g_2("windowOpen", Boolean.valueOf(windowOpen));
                    PolicyUtils.logPolicyFields("grant.expire", recordField, activationField, windowField,
                            new f3.g_2("deadlinePassed", Boolean.valueOf(deadlinePassed)));
                    LocalPolicy policy = INSTANCE;
                    setRecordSettled(pending.recordId);
                    pendingGrant = null;
                    status = LockReason.NONE;
                    if (mode == EnforcementMode.ENFORCING && !studyMode) {
                        policy.enforce();
                    } else {
                        publishState();
                    }
                    return;
                }
            }
            LocalActiveSession expiring = session;
            if (expiring != null) {
                long wallDeadline = expiring.wallDeadlineEpochMs;
                if (wallDeadline > 0L && nowMs >= wallDeadline) {
                    endSession(INSTANCE, false, false, endReasonFor(expiring), expiring.wallDeadlineEpochMs, 76);
                    return;
                }
            }
            // With the screen off a running session is paused, and study mode or a parent override
            // is ended, before the tick stops.
            if (!isScreenOn()) {
                if (mode == EnforcementMode.ENFORCING && session != null) {
                    pause(nowMs);
                }
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new F3.t_2(0);
                        }
                        endParentOverride();
                    } else {
                        stopStudyMode();
                    }
                }
                return;
            }
            EnforcementMode currentMode = mode;
            // Catches a RESTING status whose rest has already been cleared and re-evaluates the
            // lock.
            if (currentMode == EnforcementMode.ENFORCING && session == null && !studyMode
                    && status == LockReason.RESTING && restUntilMs == 0L) {
                enforce();
                publishState();
                return;
            }
            if (currentMode == EnforcementMode.PARENT_OVERRIDE) {
                long overrideUntil = overrideUntilMs;
                if (overrideUntil > 0L && nowMs >= overrideUntil) {
                    endParentOverride();
                } else {
                    publishState();
                }
                return;
            }
            if (currentMode == EnforcementMode.STUDY_MODE) {
                LocalRules studyRules = null;
                LocalRules currentRules = rules;
                if (currentRules != null) {
                    studyRules = currentRules.normalized();
                }
                // Study timing starts on the first tick that sees study rest enabled. After
                // watchMinutes of study inside a window, study mode stops and a rest of
                // restMinutes (at least 1) begins. Example: 30 watch minutes means 1,800,000 ms.
                if (studyRules != null && studyRules.studyRestEnabled && studyRules.restEnabled && studyStartMs <= 0L) {
                    studyStartMs = nowMs;
                }
                if (studyRules != null) {
                    LocalDateTime now = LocalDateTime.now();
                    if (findWindow(studyRules, now) != null) {
                        long studyStart;
                        if (studyRules.studyRestEnabled && studyRules.restEnabled && (studyStart = studyStartMs) > 0L
                                && nowMs - studyStart >= studyRules.watchMinutes * 60000L) {
                            stopStudyMode();
                            long restMinutes = studyRules.restMinutes;
                            if (restMinutes < 1L) {
                                restMinutes = 1L;
                            }
                            long restUntilTime = restMinutes * 60000L + nowMs;
                            restUntilMs = restUntilTime;
                            if (TvStore.initialized) {
                                if (restUntilTime <= 0L) {
                                    TvStore.remove("local_break_until_epoch_ms");
                                } else {
                                    TvStore.encodeLong(restUntilTime, "local_break_until_epoch_ms");
                                }
                                TvStore.flush();
                            }
                            status = LockReason.RESTING;
                            publishState();
                        } else {
                            publishState();
                        }
                    } else {
                        // Leaving every window, or losing the rules, ends study mode.
                        stopStudyMode();
                    }
                } else {
                    stopStudyMode();
                }
                return;
            }
            LocalActiveSession running = session;
            if (running != null) {
                if (running.isPaused()) {
                    resumeSession(nowMs);
                    return;
                }
                // Each tick takes one second from the remaining count. When it reaches 0 the
                // session ends with defaults 124 and cues enabled.
                long remaining = running.remainingSeconds - 1L;
                session = LocalActiveSession.copy(running, remaining < 0L ? 0L : remaining, 0L, 61);
                if (remaining <= 0L) {
                    endSession(this, false, true, null, null, 124);
                    return;
                }
                if ((progressTicks += 1L) >= 5L) {
                    progressTicks = 0L;
                    persistSession();
                }
                long consumed = running.plan.limitSeconds - remaining;
                if (consumed < 0L) {
                    consumed = 0L;
                }
                // Progress is reported once at least 30 consumed seconds have passed since the
                // last report.
                if (consumed - lastProgressSeconds >= 30L) {
                    lastProgressSeconds = consumed;
                    reportEvent(running, EventType.PROGRESS, consumed, computeUsed(running, consumed));
                }
                long wallDeadline = running.wallDeadlineEpochMs;
                if (remaining < 0L) {
                    remaining = 0L;
                }
                if (wallDeadline <= 0L) {
                    wallLeftSeconds = Long.MAX_VALUE;
                } else {
                    // wallLeftSeconds stays 0 once the wall deadline has passed, which makes
                    // secondsLeft 0 and fires no cue.
                    long diff = wallDeadline - nowMs;
                    if (diff > 0L) {
                        wallLeftSeconds = (diff + 999L) / 1000L;
                    }
                }
                long secondsLeft = Math.min(remaining, wallLeftSeconds);
                PolicyCue cue;
                // Cues fire only on exact second counts, so a tick that skips from 61 to 59 fires
                // no one-minute cue.
                if (secondsLeft == 60L) {
                    cue = PolicyCue.ONE_MINUTE;
                } else if (secondsLeft == 30L) {
                    cue = PolicyCue.THIRTY_SECONDS;
                } else if (secondsLeft == 20L) {
                    cue = PolicyCue.TWENTY_SECONDS;
                } else if (secondsLeft == 10L) {
                    cue = PolicyCue.TEN_SECONDS;
                } else {
                    cue = null;
                }
                // Each countdown cue fires once per session.
                if (cue != null && firedAlerts.add(secondsLeft)) {
                    PolicyCueDispatcher.dispatchCue(cue);
                }
                publishState();
            } else if (pendingGrant != null) {
                status = LockReason.NONE;
                publishState();
            } else {
                // With no session and no pending grant, every tick re-evaluates the lock.
                enforce();
            }
        }
    }

    /**
     * Not synchronized itself; callers reach it from checkExpiry or tick, which already hold the
     * lock. A paused session past its wall deadline is ended instead of being resumed.
     */
    public final void resumeSession(long nowMs) {
        LocalActiveSession current = session;
        if (current != null) {
            long wallDeadline = current.wallDeadlineEpochMs;
            if (current.isPaused()) {
                if (wallDeadline > 0L && nowMs >= wallDeadline) {
                    endSession(this, false, false, endReasonFor(current), wallDeadline, 76);
                    return;
                }
                session = LocalActiveSession.copy(current, 0L, 0L, 31);
                persistSession();
                PolicyCueDispatcher.dispatchCue(PolicyCue.RESUMED);
                publishState();
            }
        }
    }

    /**
     * Creates the ticker job only once, keeps it until deactivate and then runs one tick right
     * away.
     */
    public final synchronized void activate() {
        if (!started) {
            return;
        }
        active = true;
        if (ticker == null) {
            ticker = F3.E_2.q(scope, null, new TickLoop(2, null, 0), 3);
        }
        tick();
    }

    /**
     * Only CHILD is accepted, and switching to the current activation succeeds without changes. A
     * real switch ends any session as ACTIVATION_SWITCH, clears every rest key, re-resolves the
     * rules, reloads the epoch and drops pending grants.
     */
    public final synchronized boolean switchActivation(ActivationKind newActivation) {
        if (!started) {
            return false;
        }
        if (newActivation != ActivationKind.CHILD) {
            return false;
        }
        if (activation == newActivation) {
            return true;
        }
        if (session != null) {
            // Defaults 104 keep the explicit reason but leave bit 4 clear, so modeSwitch is set
            // and no rest follows.
            endSession(this, false, false, Schedule.ACTIVATION_SWITCH, null, 104);
        }
        if (TvStore.initialized) {
            TvStore.remove("local_last_session_ended_at_epoch_ms");
            TvStore.flush();
        }
        if (TvStore.initialized) {
            TvStore.remove("local_break_until_epoch_ms");
            TvStore.flush();
        }
        restUntilMs = 0L;
        LockReason nextStatus = status = LockReason.NONE;
        statusHint = "";
        activation = newActivation;
        PolicyUtils.setActivation(newActivation);
        LocalRuleSets sets = ruleSets;
        if (sets != null) {
            rules = sets.resolve(newActivation);
            PolicyUtils.saveRules(sets, newActivation);
        }
        ruleEpoch = PolicyUtils.getPolicyEpoch();
        pendingGrant = null;
        setAutoReady(false);
        status = nextStatus;
        if (mode == EnforcementMode.ENFORCING && session == null && !studyMode) {
            enforce();
        }
        publishState();
        return true;
    }

    /**
     * Accepts only exactly six characters from '0' to '9'; ':' is the character right after '9'.
     * On success the PIN is stored through TvUtils.storePin and the state is published.
     */
    public final synchronized boolean applyPin(String pin) {
        int length = pin.length();
        int index = 0;
        if (length == 6) {
            for (int i = 0; i < pin.length(); i++) {
                char c = pin.charAt(i);
                if ('0' > c || c >= ':') {
                    return false;
                }
            }
            check: {
                if (pin.length() == 6) {
                    for (; index < pin.length(); index++) {
                        char c = pin.charAt(index);
                        if ('0' > c || c >= ':') {
                            break check;
                        }
                    }
                    TvUtils.savePin(pin);
                    publishState();
                    return true;
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        return false;
    }

    /**
     * Remote rule sets are rejected before init and when their resolution for the current
     * activation has no usable windows. The rejection log includes whether any window was present
     * and the validation result.
     */
    public final synchronized boolean applyRemoteRules(LocalRuleSets remoteSets, long version) {
        if (!started) {
            Log.w("KidsPalRuleSync",
                    "\u62d2\u7edd\u8fdc\u7a0b\u89c4\u5219 version=" + version
                    + "\uff1a\u7b56\u7565\u8fd0\u884c\u65f6\u5c1a\u672a\u521d\u59cb\u5316");
            return false;
        }
        LocalRules resolved = remoteSets.resolve(activation);
        if (!resolved.isUsable()) {
            ValidationResult validation = resolved.validate();
            boolean hasAnyWindow = !(resolved.weekdayWindows.isEmpty() && resolved.weekendWindows.isEmpty());
            ActivationKind currentActivation = activation;
            Log.w("KidsPalRuleSync",
                    "\u62d2\u7edd\u8fdc\u7a0b\u89c4\u5219 version=" + version
                    + "\uff1a\u89c4\u5219\u4e0d\u53ef\u7528 hasAnyWindow=" + hasAnyWindow + " validationError=" + validation
                    + " activation=" + currentActivation);
            return false;
        }
        refreshInstalledApps();
        // Identical rules still update the sets and version and are saved, but they keep the epoch
        // and leave pending grants untouched.
        boolean unchanged = v3.j_2.a(rules, resolved);
        ruleSets = remoteSets;
        rules = resolved;
        ruleVersion = version < 0L ? 0L : version;
        PolicyUtils.saveRules(remoteSets, activation);
        if (unchanged) {
            publishState();
            return true;
        }
        // Changed rules move to a new epoch, so grants evaluated under the old rules no longer
        // match, and the pending grant is dropped.
        ruleEpoch = PolicyUtils.updateEpoch();
        rewardClamp();
        if (pendingGrant != null) {
            pendingGrant = null;
            status = LockReason.NONE;
        }
        if (mode == EnforcementMode.ENFORCING && session == null && !studyMode && pendingGrant == null) {
            enforce();
        }
        publishState();
        return true;
    }

    /**
     * Handles a free (cost ≤ 0), usable remote grant with a positive record id. Settled records
     * and running sessions are refused. A matching pending grant is merged. Otherwise the grant is
     * evaluated as a remote start and armed with the earliest deadline.
     */
    public final synchronized SessionDecision handleRestGrant(GrantEvent config) {
        f3.g_2 recordField = new f3.g_2("recordId", config.recordId);
        f3.g_2 costField = new f3.g_2("cost", config.costSeconds);
        f3.g_2 remainingField = new f3.g_2("remaining", Long.valueOf(config.remainingSeconds()));
        f3.g_2 usableField = new f3.g_2("usable", Boolean.valueOf(config.isUsable()));
        f3.g_2 windowField = new f3.g_2("window", config.windowSeconds);
        f3.g_2 accessField = new f3.g_2("access", config.accessMode);
        f3.g_2 packagesField = new f3.g_2("pkgs", Integer.valueOf(config.allowedPackages.size()));
        f3.g_2 userField = new f3.g_2("user", Boolean.valueOf(config.userName.length() > 0));
        PolicyUtils.logPolicyFields("grant.rest.seen", recordField, costField, remainingField, usableField, windowField,
                accessField, packagesField, userField, new f3.g_2("icon", Boolean.valueOf(config.iconUrl.length() > 0)));
        if (config.recordId > 0 && config.costSeconds <= 0L && config.isUsable()) {
            if (settledGrants.contains(config.recordId)) {
                PolicyUtils.logPolicyFields("grant.rest.skip", new f3.g_2("reason", "SETTLED"));
                return new Rejected(SkipReason.EXPIRED);
            }
            if (session != null) {
                boolean localStart = sessionSource == SessionLocation.LOCAL;
                f3.g_2 reasonField = new f3.g_2("reason", "SESSION_RUNNING");
                PolicyUtils.logPolicyFields("grant.rest.skip", reasonField, new f3.g_2("localStart", Boolean.valueOf(localStart)));
                // When a remotely started session is running, the conflicting record is settled.
                // When a local session is running, the record stays open for a later retry.
                if (!localStart) {
                    setRecordSettled(config.recordId);
                }
                return new Rejected(SkipReason.BUSY);
            }
            LocalRules current = rules;
            if (current != null) {
                LocalRules normalized = current.normalized();
                if (!normalized.isUsable()) {
                    normalized = null;
                }
                if (normalized != null) {
                    Set requested;
                    if (config.accessMode == AccessScope.APPS) {
                        requested = config.allowedPackages;
                    } else {
                        requested = null;
                    }
                    long nowMs = System.currentTimeMillis();
                    Number window = config.windowSeconds;
                    long deadline;
                    // A positive window in seconds becomes an absolute deadline. Example: 600
                    // gives nowMs + 600,000. A missing or non-positive window means no deadline.
                    if (window != null) {
                        if (window.longValue() <= 0L) {
                            window = null;
                        }
                        if (window != null) {
                            deadline = window.longValue() * 1000L + nowMs;
                        } else {
                            deadline = 0L;
                        }
                    } else {
                        deadline = 0L;
                    }
                    PendingRemoteStart pending = pendingGrant;
                    if (pending != null) {
                        long remaining = config.remainingSeconds();
                        ResolvedScope resolved = resolveScope(normalized, requested);
                        // An identical grant (same duration, app scope, resolved packages and
                        // epoch) refreshes the pending one instead of conflicting. The pending
                        // record id and source are kept unless the record id is 0. The earlier
                        // deadline wins, and non-empty label, user and icon values from the new
                        // grant replace the old ones.
                        if (resolved != null && pending.durationSeconds == remaining
                                && pending.accessMode == AccessScope.APPS
                                && pending.allowedPackages.equals(resolved.allowedPackages)
                                && pending.expectedEpoch == ruleEpoch) {
                            f3.g_2 reuseRecord = new f3.g_2("recordId", config.recordId);
                            f3.g_2 pendingRecord = new f3.g_2("pendingRecordId", Integer.valueOf(pending.recordId));
                            PolicyUtils.logPolicyFields("grant.rest.reuse", reuseRecord, pendingRecord,
                                    new f3.g_2("source", pending.source));
                            int pendingRecordId = pending.recordId;
                            int recordId = pendingRecordId == 0 ? config.recordId : pendingRecordId;
                            SourceChannel source = pendingRecordId == 0 ? SourceChannel.GRANT : pending.source;
                            long pendingDeadline = pending.deadlineEpochMs;
                            if (pendingDeadline > 0L && deadline > 0L) {
                                deadline = Math.min(pendingDeadline, deadline);
                            } else if (pendingDeadline > 0L) {
                                deadline = pendingDeadline;
                            }
                            String configLabel = config.validUntilLabel;
                            String label = configLabel.length() == 0 ? pending.validUntilLabel : configLabel;
                            String configUser = config.userName;
                            String user = configUser.length() == 0 ? pending.userName : configUser;
                            String configIcon = config.iconUrl;
                            PendingRemoteStart updated = PendingRemoteStart.copy(pending, recordId, source, deadline,
                                    label, user, configIcon.length() == 0 ? pending.userIconUrl : configIcon, 63);
                            if (!updated.equals(pending)) {
                                pendingGrant = updated;
                                publishState();
                            }
                            return GrantArmed.INSTANCE;
                        }
                        // A different grant under the same epoch is refused as busy. A pending
                        // grant from an older epoch is discarded and evaluation starts over.
                        if (pending.expectedEpoch == ruleEpoch) {
                            f3.g_2 reasonField = new f3.g_2("reason", "PENDING_CONFLICT");
                            f3.g_2 conflictRecord = new f3.g_2("recordId", config.recordId);
                            PolicyUtils.logPolicyFields("grant.rest.skip", reasonField, conflictRecord,
                                    new f3.g_2("pendingRecordId", Integer.valueOf(pending.recordId)));
                            return new Rejected(SkipReason.BUSY);
                        }
                        pendingGrant = null;
                        status = LockReason.NONE;
                    }
                    EvaluationResult evaluated = evaluateStart(SessionLocation.REMOTE, config.remainingSeconds(),
                            Long.valueOf(ruleEpoch), requested, null, false);
                    SessionDecision decision;
                    if (evaluated instanceof Refused) {
                        SkipReason reason = ((Refused) evaluated).reason;
                        f3.g_2 reasonField = new f3.g_2("reason", reason);
                        PolicyUtils.logPolicyFields("grant.rest.skip", reasonField, new f3.g_2("recordId", config.recordId));
                        decision = new Rejected(((Refused) evaluated).reason);
                    } else {
                        if (!(evaluated instanceof Ready)) {
                            throw new F3.t_2(0);
                        }
                        Ready ready = (Ready) evaluated;
                        long remaining = config.remainingSeconds();
                        long epoch = ruleEpoch;
                        int recordId = config.recordId;
                        long windowEnd = ready.windowEndEpochMs;
                        // The grant's deadline is capped at the window end. Example: a 600 s grant
                        // window with the window ending in 300 s gives nowMs + 300,000.
                        if (windowEnd > 0L && deadline > 0L) {
                            deadline = Math.min(windowEnd, deadline);
                        } else if (windowEnd > 0L) {
                            deadline = windowEnd;
                        }
                        armGrant(ready, remaining, epoch, requested, recordId, SourceChannel.GRANT, deadline,
                                config.validUntilLabel, config.userName, config.iconUrl);
                        decision = GrantArmed.INSTANCE;
                    }
                    return decision;
                }
            }
            return new Rejected(SkipReason.INVALID_COMMAND);
        }
        PolicyUtils.logPolicyFields("grant.rest.skip", new f3.g_2("reason", "INVALID"));
        return new Rejected(SkipReason.INVALID_COMMAND);
    }

    /**
     * Accepts only rules with windows after normalization. The new rules are merged into the
     * existing sets (or new ones) for the current activation, and every call bumps the epoch, caps
     * rewards and drops a pending grant.
     */
    public final synchronized boolean applyRules(LocalRules newRules, long version) {
        LocalRules normalized = newRules.normalized();
        if (!normalized.isUsable()) {
            return false;
        }
        refreshInstalledApps();
        LocalRuleSets sets = ruleSets;
        if (sets == null) {
            sets = PolicyUtils.toRulesSnapshot(normalized);
        }
        LocalRuleSets rebuilt = ruleSets = sets.rebuild(normalized, activation);
        rules = normalized;
        ruleVersion = version < 0L ? 0L : version;
        PolicyUtils.saveRules(rebuilt, activation);
        ruleEpoch = PolicyUtils.updateEpoch();
        rewardClamp();
        if (pendingGrant != null) {
            pendingGrant = null;
            status = LockReason.NONE;
        }
        if (mode == EnforcementMode.ENFORCING && session == null && !studyMode && pendingGrant == null) {
            enforce();
        }
        publishState();
        return true;
    }

    public final synchronized void setAccessMode(PolicySource newSource) {
        if (accessMode == newSource) {
            return;
        }
        accessMode = newSource;
        // Pending grants only exist in hosted mode, so leaving HOSTED discards them.
        if (newSource != PolicySource.HOSTED) {
            pendingGrant = null;
        }
        publishState();
    }

    public final synchronized void applyParentOverride(long durationMs) {
        // Defaults 60 drop the reason and end time and keep extended rest enabled, so the session
        // ends as PARENT_STOP and may start a rest before the override takes over.
        if (session != null) {
            endSession(this, true, false, null, null, 60);
        } else if (studyMode) {
            studyMode = false;
        }
        parentOverride(durationMs);
    }

    public final synchronized void setUsageSink(u3.c_2 sink) {
        usageSink = sink;
    }

    /**
     * True only while the guard is running, enforcing with no session and no study mode, the lock
     * is not lifted and the screen is on.
     */
    public final synchronized boolean isBlocking() {
        return started && mode == EnforcementMode.ENFORCING && session == null && !studyMode && !isUnblocked()
                && isScreenOn();
    }

    public final synchronized boolean changePin(String oldPin, String newPin) {
        // The old PIN must check OK, and the new one must be six digits from '0' to '9'.
        if (PolicyUtils.checkPin(oldPin) != PinCheckResult.OK) {
            return false;
        }
        if (newPin.length() == 6) {
            for (int i = 0; i < newPin.length(); i++) {
                char c = newPin.charAt(i);
                if ('0' > c || c >= ':') {
                    return false;
                }
            }
            PolicyUtils.setPin(newPin);
            publishState();
            return true;
        }
        return false;
    }

    public final synchronized SessionDecision requestStart(long durationSeconds) {
        if (studyMode) {
            return new Rejected(SkipReason.BUSY);
        }
        return tryStart(durationSeconds);
    }

    /**
     * Lowers earned and available reward to rewardCapSeconds and persists each changed value.
     * Example: rewardMaxMinutes 10 caps both at 600.
     */
    public final synchronized void rewardClamp() {
        long cap = rewardCapSeconds();
        if (rewardEarned > cap) {
            rewardEarned = cap;
            if (TvStore.initialized) {
                long value;
                if (cap < 0L) {
                    value = 0L;
                } else {
                    value = cap;
                }
                MMKV mmkv = TvStore.mmkv;
                if (mmkv != null) {
                    if (!mmkv.i(value, "local_reward_earned")) {
                        Log.w("TvStore", "encode failed: ".concat("local_reward_earned"));
                    }
                } else {
                    SharedPreferences prefs = TvStore.preferences;
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            SharedPreferences.Editor written = editor.putLong("local_reward_earned", value);
                            if (written != null) {
                                written.apply();
                            }
                        }
                    }
                }
                MMKV store = TvStore.mmkv;
                if (store != null) {
                    store.q();
                }
            }
        }
        if (rewardSeconds > cap) {
            rewardSeconds = cap;
            if (TvStore.initialized) {
                long value = cap;
                if (value < 0L) {
                    value = 0L;
                }
                MMKV mmkv = TvStore.mmkv;
                if (mmkv != null) {
                    if (!mmkv.i(value, "local_reward_seconds")) {
                        Log.w("TvStore", "encode failed: ".concat("local_reward_seconds"));
                    }
                } else {
                    SharedPreferences prefs = TvStore.preferences;
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            SharedPreferences.Editor written = editor.putLong("local_reward_seconds", value);
                            if (written != null) {
                                written.apply();
                            }
                        }
                    }
                }
                MMKV store = TvStore.mmkv;
                if (store != null) {
                    store.q();
                }
            }
        }
    }

    /** Closes a saved session that can no longer be resumed and starts the rest it earned. */
    public final void restoreSessionRest(SavedLocalSession saved, long nowMs) {
        long total = saved.totalSeconds;
        long deadline = saved.deadlineEpochMs;
        long wallDeadline = saved.wallDeadlineEpochMs;
        String usageDate = saved.usageDate;
        long consumed = total - saved.remainingSeconds;
        if (consumed < 0L) {
            consumed = 0L;
        }
        // A save with no consumption leaves no usage to charge, so only its keys are removed.
        if (consumed <= 0L) {
            PolicyUtils.clearSessionKeys();
            return;
        }
        long storedStart = saved.startedAtEpochMs;
        Long startedAtValue = storedStart;
        if (storedStart <= 0L) {
            startedAtValue = null;
        }
        long startedAt;
        if (startedAtValue != null) {
            startedAt = startedAtValue;
        } else {
            startedAt = nowMs - 1000L * consumed;
            if (startedAt < 1L) {
                startedAt = 1L;
            }
        }
        // The whole consumption is added to today's usage when the save belongs to today, without
        // the daily and reward split that endSession applies. A save from another day resets today
        // to the current date with zero usage.
        boolean sameDay = usageDate.equals(today);
        if (sameDay) {
            long used = dayUsedSeconds + consumed;
            dayUsedSeconds = used;
            String date = today;
            if (TvStore.initialized) {
                TvStore.encodeString("local_day_date", date);
                TvStore.encodeLong(used < 0L ? 0L : used, "local_day_used_seconds");
                TvStore.flush();
            }
        } else {
            String todayText = LocalDate.now().toString();
            today = todayText;
            dayUsedSeconds = 0L;
            if (TvStore.initialized) {
                TvStore.encodeString("local_day_date", todayText);
                TvStore.encodeLong(0L, "local_day_used_seconds");
                TvStore.flush();
            }
        }
        boolean wallPassed = wallDeadline > 0L && nowMs >= wallDeadline;
        Schedule windowEnd = Schedule.WINDOW_END;
        Schedule endReason;
        // Reason for closing the save: a passed plan deadline means WINDOW_END. Otherwise a passed
        // wall deadline means SCREEN_OFF_TIMEOUT, and a usage date of today (or one accepted by
        // D3.i_2.d1) means CRASH. Any other date means WINDOW_END.
        if (deadline <= 0L || nowMs < deadline) {
            if (wallPassed) {
                endReason = Schedule.SCREEN_OFF_TIMEOUT;
            } else if (D3.i_2.d1(usageDate) || usageDate.equals(today)) {
                endReason = Schedule.CRASH;
            } else {
                endReason = windowEnd;
            }
        } else {
            endReason = windowEnd;
        }
        // When the wall deadline has passed, the session counts as ended at that deadline rather
        // than at startup.
        long endedAt = wallPassed ? Math.min(wallDeadline, nowMs) : nowMs;
        // The END event is queued and the queue persisted here, instead of going through
        // reportUsageEvent, so it survives until it can be uploaded.
        if (saved.reportUsage) {
            String id = saved.sessionId;
            String planId = D3.i_2.d1(id) ? newRuleId() : id;
            ActivationKind planActivation = saved.activation;
            Schedule planKind = Schedule.WINDOW_END;
            int ordinal = saved.endReason.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new F3.t_2(0);
                    }
                } else {
                    planKind = Schedule.DAILY_LIMIT;
                }
            } else {
                planKind = Schedule.SESSION_LIMIT;
            }
            long limitSeconds = saved.totalSeconds;
            Long planDeadline = deadline > 0L ? Long.valueOf(deadline) : null;
            AccessScope planScope = saved.accessMode;
            Set allowed = saved.allowedPackages;
            long templateVersion = saved.templateVersion;
            PlanSpec plan = new PlanSpec(planId, planActivation, planKind, limitSeconds, planDeadline, planScope,
                    allowed, 0L, templateVersion, planId);
            String storedDate = usageDate;
            if (!datePattern.c(storedDate)) {
                storedDate = null;
            }
            String eventDate = storedDate == null ? today : storedDate;
            long used = sameDay ? dayUsedSeconds : consumed;
            RuleUsageEvent event = RuleCodec.createPlan(plan, EventType.END, eventDate, startedAt, consumed, used,
                    endReason, endedAt);
            RuleUsageQueue queue = TvUtils.loadRuleUsageQueue();
            queue.add(event);
            if (TvStore.initialized) {
                List queued = queue.snapshot();
                if (queued.isEmpty()) {
                    TvStore.remove("rule_usage_queue_v1");
                } else {
                    TvStore.encodeString("rule_usage_queue_v1", app.policy3.Y_2.a0(queued).toString());
                }
                TvStore.flush();
            }
        }
        PolicyUtils.clearSessionKeys();
        // Defaults 12 ignore rest-after and extended rest, so the rest uses only the base rule for
        // this end reason.
        beginRest(this, endedAt, endReason, 0L, false, 12);
    }

    /**
     * A correct PIN starts a parent override with no timed end, ending any running session as a
     * parent stop.
     */
    public final synchronized PinCheckResult unlockWithPin(String pin) {
        PinCheckResult result = PolicyUtils.checkPin(pin);
        if (result == PinCheckResult.OK) {
            applyParentOverride(0L);
        }
        return result;
    }

    /**
     * Requires a six-digit PIN and rules with windows. It stores the PIN, builds fresh rule sets,
     * bumps the epoch and keeps a valid device id or creates a new one, which it returns. It
     * returns null when the input is rejected.
     */
    public final synchronized String completeSetup(String pin, LocalRules newRules, String deviceId) {
        if (pin.length() == 6) {
            for (int i = 0; i < pin.length(); i++) {
                char c = pin.charAt(i);
                if ('0' > c || c >= ':') {
                    return null;
                }
            }
            LocalRules normalized = newRules.normalized();
            if (!normalized.isUsable()) {
                return null;
            }
            refreshInstalledApps();
            PolicyUtils.setPin(pin);
            LocalRuleSets sets = ruleSets = PolicyUtils.toRulesSnapshot(normalized);
            rules = normalized;
            PolicyUtils.saveRules(sets, activation);
            ruleEpoch = PolicyUtils.updateEpoch();
            if (deviceId != null) {
                if (PolicyUtils.parseDeviceId(deviceId) == null) {
                    deviceId = null;
                }
                if (deviceId == null) {
                    deviceId = PolicyUtils.newDeviceId();
                }
            } else {
                deviceId = PolicyUtils.newDeviceId();
            }
            PolicyUtils.saveDeviceId(deviceId);
            status = LockReason.NONE;
            publishState();
            enforce();
            return deviceId;
        }
        return null;
    }

    /**
     * The ticker job is passed to its a(null) call and forgotten, so the next activate creates a
     * new one. Pending grants are dropped.
     */
    public final synchronized void deactivate() {
        active = false;
        F3.o0_2 job = ticker;
        if (job != null) {
            job.a(null);
        }
        ticker = null;
        pendingGrant = null;
        publishState();
    }

    /**
     * Acts only when the given grant is the exact pending object, so a stale reference cannot drop
     * a newer grant. remember marks its record settled.
     */
    public final void dropGrant(PendingRemoteStart grant, boolean remember) {
        int recordId = grant.recordId;
        if (pendingGrant != grant) {
            return;
        }
        f3.g_2 recordField = new f3.g_2("recordId", Integer.valueOf(recordId));
        f3.g_2 sourceField = new f3.g_2("source", grant.source);
        f3.g_2 rememberField = new f3.g_2("remember", Boolean.valueOf(remember));
        String sessionState = session != null ? "ACTIVE" : "IDLE";
        PolicyUtils.logPolicyFields("grant.drop", recordField, sourceField, rememberField, new f3.g_2("session", sessionState));
        pendingGrant = null;
        if (remember) {
            setRecordSettled(recordId);
        }
        status = LockReason.NONE;
        if (mode == EnforcementMode.ENFORCING && !studyMode) {
            enforce();
            return;
        }
        publishState();
    }

    /**
     * Ends the override only when it is active. With a grant pending, the lock waits for the grant
     * instead of being re-evaluated.
     */
    public final synchronized void endParentOverride() {
        if (mode != EnforcementMode.PARENT_OVERRIDE) {
            return;
        }
        mode = EnforcementMode.ENFORCING;
        overrideUntilMs = 0L;
        if (TvStore.initialized) {
            TvStore.remove("local_parent_override_v1");
            TvStore.flush();
        }
        setAutoReady(false);
        if (pendingGrant != null) {
            status = LockReason.NONE;
            publishState();
            return;
        }
        enforce();
    }

    /**
     * Defaults 124 leave extended rest off and play the parent-stop cue.
     */
    public final synchronized void parentStop() {
        if (session == null) {
            return;
        }
        endSession(this, true, true, null, null, 124);
    }

    /**
     * Defaults 120 leave bit 4 clear, so the session ends as MODE_SWITCH with no rest and the
     * state returns to NONE.
     */
    public final synchronized void endSessionByUser() {
        if (session == null) {
            return;
        }
        endSession(this, false, false, null, null, 120);
    }

    /**
     * Study mode may start only when the guard is running, no study or session is active, the
     * device is enforcing, not resting, and inside a window of rules that have windows.
     */
    public final synchronized boolean startStudyMode() {
        if (started && !studyMode) {
            if (mode == EnforcementMode.ENFORCING && session == null) {
                if (restUntilMs > System.currentTimeMillis()) {
                    return false;
                }
                LocalRules current = rules;
                if (current != null) {
                    LocalRules normalized = current.normalized();
                    if (!normalized.isUsable()) {
                        return false;
                    }
                    LocalDateTime now = LocalDateTime.now();
                    if (findWindow(normalized, now) == null) {
                        return false;
                    }
                    studyMode = true;
                    mode = EnforcementMode.STUDY_MODE;
                    status = LockReason.NONE;
                    studyStartMs = normalized.studyRestEnabled ? System.currentTimeMillis() : 0L;
                    publishState();
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Recomputes the lock status outside study mode and overrides. Missing rules, windows or PIN
     * lead to SETUP_REQUIRED, and no timed apps to NO_TIMED_APPS. CHILD activation waits in
     * RESTING or MANUAL_WAITING with a next-window hint. Other activations check rest, then the
     * auto-block key, then TvUtils.resolveRulePlan.
     */
    public final synchronized void enforce() {
        if (mode == EnforcementMode.ENFORCING && !studyMode) {
            LocalRules current = rules;
            LocalRules normalized = current != null ? current.normalized() : null;
            if (normalized != null && normalized.isUsable() && PolicyUtils.hasLocalPin()) {
                if (!hasTimedApps(normalized)) {
                    setAutoReady(false);
                    status = LockReason.NO_TIMED_APPS;
                    statusHint = "";
                    publishState();
                    return;
                }
                if (activation == ActivationKind.CHILD) {
                    LocalDateTime now = LocalDateTime.now();
                    long nowMs = System.currentTimeMillis();
                    long restUntil = restUntilMs;
                    long restLeftSeconds = 1L;
                    if (restUntil > nowMs) {
                        // Rounded up, so any future rest end counts as at least one second and
                        // selects RESTING.
                        long left = (restUntil - nowMs + 999L) / 1000L;
                        if (left >= 1L) {
                            restLeftSeconds = left;
                        }
                    } else {
                        restLeftSeconds = 0L;
                    }
                    status = restLeftSeconds > 0L ? LockReason.RESTING : LockReason.MANUAL_WAITING;
                    statusHint = nextWindowText(normalized, now);
                    publishState();
                    return;
                }
                LocalDateTime now = LocalDateTime.now();
                long nowMs = System.currentTimeMillis();
                long restUntil = restUntilMs;
                long restLeftSeconds = 1L;
                if (restUntil > nowMs) {
                    long left = (restUntil - nowMs + 999L) / 1000L;
                    if (left >= 1L) {
                        restLeftSeconds = left;
                    }
                } else {
                    restLeftSeconds = 0L;
                }
                if (restLeftSeconds > 0L) {
                    setAutoReady(false);
                    status = LockReason.RESTING;
                    publishState();
                    return;
                }
                MinuteRange window = findWindow(normalized, now);
                String windowKey;
                if (window == null) {
                    windowKey = "";
                } else {
                    LocalDate date = now.toLocalDate();
                    int startMinute = window.startMinute;
                    // A window is identified by its date and start minute, for example the date
                    // followed by :600. An auto-block applies only while the same window is
                    // current.
                    windowKey = date + ":" + startMinute;
                }
                if (autoBlockKey.length() > 0 && !v3.j_2.a(autoBlockKey, windowKey)) {
                    autoBlockKey = "";
                    PolicyUtils.clearAutoBlock();
                }
                if (windowKey.length() > 0 && v3.j_2.a(autoBlockKey, windowKey)) {
                    setAutoReady(false);
                    status = LockReason.AUTO_BLOCKED;
                    statusHint = nextWindowText(normalized, now);
                    publishState();
                    return;
                }
                // The plan result decides the status: SetupNeeded means setup, LockedState gives
                // its reason and the time it unlocks, and SessionStart marks auto-ready.
                ScreenState state = TvUtils.planSession(now.getDayOfWeek().getValue(), secondOfDay(now), normalized,
                        ruleVersion, newRuleId(), dayUsedSeconds, restLeftSeconds, timedPackages(normalized));
                if (state instanceof SetupNeeded) {
                    setAutoReady(false);
                    status = LockReason.SETUP_REQUIRED;
                    statusHint = "";
                } else if (state instanceof LockedState) {
                    setAutoReady(false);
                    status = ((LockedState) state).reason;
                    statusHint = describeWindow(((LockedState) state).nextWindowDayOffset, ((LockedState) state).nextWindowMinuteOfDay);
                } else {
                    if (!(state instanceof SessionStart)) {
                        throw new F3.t_2(0);
                    }
                    status = LockReason.NONE;
                    statusHint = "";
                    setAutoReady(true);
                    status = LockReason.AUTO_READY;
                }
                publishState();
                return;
            }
            setAutoReady(false);
            status = LockReason.SETUP_REQUIRED;
            statusHint = "";
            publishState();
        }
    }

    /**
     * Leaves study mode and returns to ENFORCING. A pending grant keeps the lock waiting on it;
     * otherwise the lock is re-evaluated.
     */
    public final synchronized void stopStudyMode() {
        if (!studyMode) {
            return;
        }
        studyMode = false;
        studyStartMs = 0L;
        mode = EnforcementMode.ENFORCING;
        if (pendingGrant != null) {
            status = LockReason.NONE;
            publishState();
            return;
        }
        enforce();
        publishState();
    }
}
