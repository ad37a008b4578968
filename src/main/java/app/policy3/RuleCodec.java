/*
 * Converts remote policy JSON into rule objects and back, and builds usage events and next-window
 * lookups from those rules. parseConfig handles a whole config. It checks mode and handoff state,
 * hands the rules object to parseRules and the optional rule sets to parseLimitSet, and returns
 * null as soon as any piece is rejected, so callers get either a fully valid policy or nothing.
 * rulesToJson and limitSetToJson write the same keys the parsers read. The class is also a
 * PackageFilter that lets every package through.
 */
package app.policy3;

import app.audio.CharsetConstants;
import app.audio.RangeUtils;
import app.audio.StringUtils;
import f3.ColorPair;
import app.policy2.PolicyUtils;
import app.text.TextCase;
import J2.v3_2;
import app.util.ArrayUtils;
import app.util.ListUtils;
import app.util.Sets;

import java.time.LocalDate;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RuleCodec implements PackageFilter {
    /**
     * Both instances behave identically because the class has no fields.
     */
    public static final RuleCodec altInstance = new RuleCodec();
    public static final RuleCodec defaultInstance = new RuleCodec();

    /**
     * Builds a RuleUsageEvent from the plan's session id, creation time, revision and scope,
     * passing usageDate, j, l, j2, j3 and schedule through in the event's argument order with a
     * trailing 0L. Any failure, including a missing session id or a missing SHA-256 provider,
     * reaches the caller unchanged through rethrowUnchecked, so the checked
     * NoSuchAlgorithmException need not be declared.
     */
    public static RuleUsageEvent createPlan(PlanSpec planSpec, EventType eventType, String usageDate, long j, long j2, long j3, Schedule schedule, Long l) {
        try {
            boolean appsOnly = planSpec.accessScope == AccessScope.APPS;
            String sessionId = planSpec.sessionId;
            if (sessionId == null) {
                throw new IllegalArgumentException("rule plan has no session id");
            }
            long createdAt = planSpec.limitSeconds;
            long revision = planSpec.templateVersion;
            // Any scope other than APPS, including null, is recorded as ALL_VALID_APP with an
            // empty package hash.
            AppScopeKind ruleScope = appsOnly ? AppScopeKind.APPS : AppScopeKind.ALL_VALID_APP;
            String packagesHash;
            if (appsOnly) {
                // SHA-256 over the sorted package names, one per line
                String joined = ListUtils.joinToString(ListUtils.sorted(planSpec.allowedPackages), "\n", null, null, null, 62);
                // Sorting makes the digest independent of the order the packages were stored in,
                // e.g. [b, a] and [a, b] both hash the text "a\nb".
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                byte[] bytes = joined.getBytes(CharsetConstants.DEFAULT_CHARSET);
                byte[] digest = instance.digest(bytes);
                // SHA-256 always yields 32 bytes, which ArrayUtils.joinToString turns into the
                // text stored on the event.
                packagesHash = ArrayUtils.joinToString(digest, new v3_2(26));
            } else {
                packagesHash = "";
            }
            return new RuleUsageEvent(sessionId, eventType, usageDate, j, l, createdAt, j2, j3, schedule, revision, ruleScope, packagesHash, 0L);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Searches forward from day number day for the earliest window start that is still ahead. At
     * offset 0 the start, converted to seconds, must exceed secondOfDay; on later offsets the
     * earliest window of that day wins. Returns a ColorPair of (day offset, start minute), or null
     * when none of the eight offsets has a window. The eighth offset revisits the same weekday a
     * week later, so a day whose only window has already begun is found again at offset 7.
     */
    public static ColorPair findNextAllowedSlot(int day, int secondOfDay, LocalRules localRules, LocalDate localDate) {
        MinuteRange window = null;
        int offset = 0;
        while (true) {
            if (offset < 8) {
                // Worked example: day = 6 and offset = 3 give ((6 - 1) + 3) % 7 = 1, so day number 2.
                int weekdayIndex = ((day - 1) + offset) % 7;
                boolean nonWorkday;
                // With a date, DayTypeResolver's answer for the calendar date at this offset
                // decides the day type instead of the weekday number.
                if (localDate != null) {
                    nonWorkday = DayTypeResolver.isNonWorkday(localDate.plusDays(offset));
                } else {
                    int weekday = 1 + weekdayIndex;
                    nonWorkday = !(1 <= weekday && weekday < 6);
                }
                // Windows are sorted by start so the first qualifying one is the earliest, and the
                // break keeps it.
                for (Object item : ListUtils.sortedWith(localRules.windowsFor(1 + weekdayIndex, nonWorkday), new SortKeyComparator(1))) {
                    MinuteRange candidate = (MinuteRange) item;
                    // On the first day only windows starting after the given second of day count
                    if (offset != 0 || (candidate.startMinute * 60) > secondOfDay) {
                        window = candidate;
                        break;
                    }
                }
                // window is only assigned right before returning, so it is null here for
                // every day without a qualifying window. Example: a start of 540 is 32400 seconds,
                // and with secondOfDay = 32400 it is skipped because the test is strictly greater.
                if (window == null) {
                    offset++;
                } else {
                    return new ColorPair(offset, window.startMinute);
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Returns null rather than throwing for an empty or null object and whenever a required field
     * is absent or unrecognised. Only appliedMode may be unrecognised, in which case it is stored
     * as null.
     */
    public static RemotePolicy parseConfig(JSONObject jSONObject) {
        LocalRuleSets localRuleSets;
        if (jSONObject == null || jSONObject.length() == 0) {
            return null;
        }
        // A missing mode reads as an empty string, which parseMode rejects.
        String optString = jSONObject.optString("mode", "");
        PolicyMode parseMode = parseMode(optString);
        if (parseMode == null) {
            return null;
        }
        String optString2 = jSONObject.optString("handoffState", "");
        Locale locale = Locale.ROOT;
        // The value goes through TextCase.upperCase with Locale.ROOT before being matched against
        // upper-case literals, so the result does not depend on the device language. Any value
        // other than PENDING or DONE rejects the config.
        String upperState = TextCase.upperCase(locale, "ROOT", optString2, locale, "toUpperCase(...)");
        HandoffState handoffState = upperState.equals("PENDING") ? HandoffState.PENDING : upperState.equals("DONE") ? HandoffState.DONE : null;
        if (handoffState == null) {
            return null;
        }
        // Activation is optional and defaults to CHILD. When present it is upper-cased in
        // Locale.ROOT, so matching is case-insensitive, and an unknown value rejects the whole
        // config.
        ActivationKind activationKind = ActivationKind.CHILD;
        if (jSONObject.has("activation")) {
            String optString3 = jSONObject.optString("activation", "");
            String upperCase = optString3.toUpperCase(locale);
            // Every known activation value resolves to CHILD
            ActivationKind activationKind2 = (upperCase.equals("AUTO") || upperCase.equals("MANUAL") || upperCase.equals("CHILD")) ? ActivationKind.CHILD : null;
            if (activationKind2 == null) {
                return null;
            }
            activationKind = activationKind2;
        }
        JSONObject optJSONObject = jSONObject.optJSONObject("rules");
        if (optJSONObject == null) {
            return null;
        }
        // The parsed rules supply the fallback screen-off buffer and the package selection for the
        // rule sets below.
        LocalRules parseRules = parseRules(optJSONObject, activationKind);
        if (parseRules == null) {
            return null;
        }
        // manualRules is tried first, and autoRules is used only when manualRules is absent or
        // invalid. If neither parses, the config is rejected. A config with neither key runs on
        // the single rules object, with localRuleSets null and a log entry.
        if (jSONObject.has("autoRules") || jSONObject.has("manualRules")) {
            int i = parseRules.sessionScreenOffBufferMinutes;
            LocalRuleSet parseLimitSet = parseLimitSet(jSONObject.optJSONObject("manualRules"), i);
            if (parseLimitSet == null) {
                parseLimitSet = parseLimitSet(jSONObject.optJSONObject("autoRules"), i);
            }
            if (parseLimitSet == null) {
                return null;
            }
            try {
                localRuleSets = new LocalRuleSets(parseLimitSet, new PackageSelection(parseRules.effectiveAllowedPackages(), parseRules.studyPackages, parseRules.sessionScreenOffBufferMinutes), 1);
            } catch (IllegalArgumentException invalid) {
                // The chosen set parsed but fails validation with the shared packages: the config
                // is rejected like any other bad piece, and autoRules is not tried in its place.
                return null;
            }
        } else {
            PolicyUtils.logPolicyFields("remote.singleSetMode", new kotlin.Pair("reason", "backend_missing_rule_sets"));
            localRuleSets = null;
        }
        // Negative versions are clamped to 0 rather than rejected, e.g. -3 becomes 0.
        long optLong = jSONObject.optLong("configVersion", 0L);
        if (optLong < 0) {
            optLong = 0;
        }
        long optLong2 = jSONObject.optLong("appliedVersion", 0L);
        if (optLong2 < 0) {
            optLong2 = 0;
        }
        String optString4 = jSONObject.optString("appliedMode", "");
        // appliedMode is not validated, so an unknown or missing value yields a null PolicyMode
        // here. supportsUnifiedPolicy and the two quiz flags default to false when absent.
        return new RemotePolicy(parseMode, handoffState, optLong, optLong2, parseMode(optString4), jSONObject.optBoolean("supportsUnifiedPolicy", false), parseRules, activationKind, jSONObject.optBoolean("supportsQuizConfig", false), jSONObject.optBoolean("supportsCloudQuiz", false), localRuleSets);
    }

    /**
     * Returns null for anything but RULE or REDEEM, including the empty string, and callers treat
     * null as rejection.
     */
    public static PolicyMode parseMode(String str) {
        Locale locale = Locale.ROOT;
        String upperMode = TextCase.upperCase(locale, "ROOT", str, locale, "toUpperCase(...)");
        if (upperMode.equals("RULE")) {
            return PolicyMode.RULE;
        }
        if (upperMode.equals("REDEEM")) {
            return PolicyMode.REDEEM;
        }
        return null;
    }

    /**
     * Parses one rule set. i is the buffer inherited from the parsed rules and is used unchanged
     * unless the object carries its own sessionScreenOffBufferMinutes, which must then be 5 to 60,
     * so 4 or 61 rejects the set. The three limit keys must exist and be non-negative. A
     * non-numeric value reads as -1 through optInt and is rejected.
     */
    public static LocalRuleSet parseLimitSet(JSONObject jSONObject, int i) {
        if (jSONObject == null || !jSONObject.has("dailyLimitMinutes") || !jSONObject.has("sessionLimitMinutes") || !jSONObject.has("restMinutes")) {
            return null;
        }
        List weekdayWindows = ResultUtils.parseWindows(jSONObject.optJSONArray("weekdayWindows"));
        if (weekdayWindows == null) {
            return null;
        }
        List weekendWindows = ResultUtils.parseWindows(jSONObject.optJSONArray("weekendWindows"));
        if (weekendWindows == null) {
            return null;
        }
        int optInt = jSONObject.optInt("dailyLimitMinutes", -1);
        int optInt2 = jSONObject.optInt("sessionLimitMinutes", -1);
        int optInt3 = jSONObject.optInt("restMinutes", -1);
        if (optInt < 0 || optInt2 < 0 || optInt3 < 0) {
            return null;
        }
        if (jSONObject.has("sessionScreenOffBufferMinutes")) {
            i = jSONObject.optInt("sessionScreenOffBufferMinutes", -1);
            if (5 > i || i >= 61) {
                return null;
            }
        }
        return new LocalRuleSet(weekdayWindows, weekendWindows, optInt, optInt2, optInt3, i, null, null, null, null, null);
    }

    /**
     * Builds LocalRules from the object, falling back to DEFAULTS for missing scalars, and returns
     * the normalized copy only if it validates, otherwise null. Normalization always leaves
     * schemaVersion at 2, so the result has version 2 whatever the JSON said.
     */
    public static LocalRules parseRules(JSONObject jSONObject, ActivationKind activationKind) {
        List weekdayWindows = ResultUtils.parseWindows(jSONObject.optJSONArray("weekdayWindows"));
        if (weekdayWindows == null) {
            return null;
        }
        List weekendWindows = ResultUtils.parseWindows(jSONObject.optJSONArray("weekendWindows"));
        if (weekendWindows == null) {
            return null;
        }
        LocalRules defaults = LocalRules.DEFAULTS;
        // A missing schemaVersion means 1, which still allows allowedPackages to be omitted.
        int schemaVersion = jSONObject.optInt("schemaVersion", 1);
        Set allowedPackages;
        // A present key whose value is not an array, or an array with a non-string or blank entry,
        // rejects the rules. An empty array is accepted and gives an empty set. Entries are
        // trimmed and deduplicated, keeping their original order.
        if (jSONObject.has("allowedPackages")) {
            allowedPackages = null;
            JSONArray allowedArray = jSONObject.optJSONArray("allowedPackages");
            if (allowedArray != null) {
                // Every entry must be a non-blank string, otherwise the whole list is rejected
                LinkedHashSet parsed = new LinkedHashSet<>();
                boolean valid = true;
                int length = allowedArray.length();
                for (int index = 0; index < length; index++) {
                    Object item = allowedArray.opt(index);
                    if (!(item instanceof String)) {
                        valid = false;
                        break;
                    }
                    String trimmed = StringUtils.trim((String) item).toString();
                    if (trimmed.length() == 0) {
                        valid = false;
                        break;
                    }
                    parsed.add(trimmed);
                }
                if (valid) {
                    allowedPackages = parsed;
                }
            }
            if (allowedPackages == null) {
                return null;
            }
        } else {
            // From schema version 2 the list is mandatory. Older payloads inherit
            // DEFAULTS.allowedPackages, which holds only "all_valid_app".
            if (schemaVersion >= 2) {
                return null;
            }
            allowedPackages = defaults.allowedPackages;
        }
        Set studyPackages;
        // Same validation as allowedPackages, except that an absent key simply means no study
        // packages.
        if (jSONObject.has("studyPackages")) {
            studyPackages = null;
            JSONArray studyArray = jSONObject.optJSONArray("studyPackages");
            if (studyArray != null) {
                LinkedHashSet parsed = new LinkedHashSet<>();
                boolean valid = true;
                int length = studyArray.length();
                for (int index = 0; index < length; index++) {
                    Object item = studyArray.opt(index);
                    if (!(item instanceof String)) {
                        valid = false;
                        break;
                    }
                    String trimmed = StringUtils.trim((String) item).toString();
                    if (trimmed.length() == 0) {
                        valid = false;
                        break;
                    }
                    parsed.add(trimmed);
                }
                if (valid) {
                    studyPackages = parsed;
                }
            }
            if (studyPackages == null) {
                return null;
            }
        } else {
            studyPackages = Sets.EMPTY;
        }
        // autoDailyLimitMinutes wins over dailyLimitMinutes when both are present. With neither,
        // the default of 30 applies.
        int dailyLimit = jSONObject.has("autoDailyLimitMinutes") ? jSONObject.optInt("autoDailyLimitMinutes")
                : jSONObject.optInt("dailyLimitMinutes", defaults.autoDailyLimitMinutes);
        // A missing or non-positive buffer becomes 20, and a positive one is clamped rather than
        // rejected: 3 becomes 5 and 90 becomes 60.
        int rawBuffer = jSONObject.optInt("sessionScreenOffBufferMinutes", 20);
        int buffer = rawBuffer > 0 ? RangeUtils.coerceIn(rawBuffer, 5, 60) : 20;
        LocalRules rules = new LocalRules(weekdayWindows, weekendWindows, dailyLimit,
                jSONObject.optInt("sessionLimitMinutes", defaults.sessionLimitMinutes),
                jSONObject.optInt("restMinutes", defaults.restMinutes), buffer, schemaVersion, allowedPackages, studyPackages,
                jSONObject.has("restEnabled") ? jSONObject.optBoolean("restEnabled") : defaults.restEnabled,
                jSONObject.optInt("watchMinutes", defaults.watchMinutes),
                jSONObject.has("studyRestEnabled") ? jSONObject.optBoolean("studyRestEnabled") : defaults.studyRestEnabled,
                jSONObject.optInt("idleLockMinutes", defaults.idleLockMinutes),
                jSONObject.optInt("rewardMaxMinutes", defaults.rewardMaxMinutes));
        LocalRules normalized = rules.normalized();
        if (normalized.validate() == ValidationResult.NONE) {
            return normalized;
        }
        return null;
    }

    /**
     * Writes the keys parseLimitSet reads, taking the daily limit from autoDailyLimitMinutes. The
     * buffer key is left out when null, so parsing the output falls back to the caller's buffer.
     */
    public static JSONObject limitSetToJson(LocalRuleSet localRuleSet) throws JSONException {
        JSONObject put = new JSONObject().put("weekdayWindows", ResultUtils.windowsToJson(localRuleSet.weekdayWindows)).put("weekendWindows", ResultUtils.windowsToJson(localRuleSet.weekendWindows)).put("dailyLimitMinutes", localRuleSet.autoDailyLimitMinutes).put("sessionLimitMinutes", localRuleSet.sessionLimitMinutes).put("restMinutes", localRuleSet.restMinutes);
        Number number = localRuleSet.sessionScreenOffBufferMinutes;
        JSONObject put2 = put;
        if (number != null) {
            put2 = put.put("sessionScreenOffBufferMinutes", number.intValue());
        }
        return put2;
    }

    /**
     * The daily limit is written under both autoDailyLimitMinutes and dailyLimitMinutes with the
     * same value, so readers of either key agree.
     */
    public static JSONObject rulesToJson(LocalRules localRules) {
        try {
            JSONObject put = new JSONObject().put("schemaVersion", localRules.schemaVersion).put("weekdayWindows", ResultUtils.windowsToJson(localRules.weekdayWindows)).put("weekendWindows", ResultUtils.windowsToJson(localRules.weekendWindows)).put("autoDailyLimitMinutes", localRules.autoDailyLimitMinutes).put("dailyLimitMinutes", localRules.autoDailyLimitMinutes).put("sessionLimitMinutes", localRules.sessionLimitMinutes).put("restMinutes", localRules.restMinutes).put("sessionScreenOffBufferMinutes", localRules.sessionScreenOffBufferMinutes);
            JSONArray jSONArray = new JSONArray();
            // Packages are written sorted so that equal sets produce identical JSON. Using the
            // effective set means any list containing "all_valid_app" is written as that single
            // entry. The list is always written, so parseRules accepts the output at schema
            // version 2.
            Iterator it = ListUtils.sorted(localRules.effectiveAllowedPackages()).iterator();
            while (it.hasNext()) {
                jSONArray.put(it.next());
            }
            JSONObject put2 = put.put("allowedPackages", jSONArray);
            JSONArray jSONArray2 = new JSONArray();
            Iterator it2 = ListUtils.sorted(localRules.studyPackages).iterator();
            while (it2.hasNext()) {
                jSONArray2.put(it2.next());
            }
            JSONObject put3 = put2.put("studyPackages", jSONArray2).put("restEnabled", localRules.restEnabled).put("watchMinutes", localRules.watchMinutes).put("studyRestEnabled", localRules.studyRestEnabled).put("idleLockMinutes", localRules.idleLockMinutes).put("rewardMaxMinutes", localRules.rewardMaxMinutes);
            return put3;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Accepts every package name, including null, without inspecting it.
     */
    @Override // app.policy3.PackageFilter
    public boolean isAllowed(String packageName) {
        return true;
    }

    /**
     * Reports no restriction, consistent with isAllowed returning true for everything.
     */
    @Override // app.policy3.PackageFilter
    public boolean isRestricted() {
        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...), and
        // the method never actually returns.
        throw (T) thrown;
    }
}
