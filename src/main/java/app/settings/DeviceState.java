/*
 * The kids lock: whether it is switched on (enabled) and started (active), which apps the child may
 * open, the schedule (daily minutes, allowed hours, breaks), the mode, today's use and any extra
 * time a parent allowed. Kept in the SharedPreferences file "kids"; the reads used by the
 * screens are also Compose states so they follow changes. lockReason(now) says why the
 * screen is held now, or null. (Callers also named it app.device.DeviceState, device.DeviceState,
 * app.compose.state.DeviceState and app.schedule.DeviceState.)
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import D.n0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class DeviceState {
    public static final DeviceState INSTANCE = new DeviceState();

    /** The lock switch (the family settings screen's status section reads it as LiveToggle.state). */
    public static final n0_2<Boolean> enabledFlow = new n0_2<>(false);
    public static final n0_2<Boolean> activeState = new n0_2<>(false);
    public static final n0_2<List<String>> allowedState = new n0_2<>(Collections.emptyList());
    public static final n0_2<KidsSchedule> scheduleState = new n0_2<>(KidsSchedule.decode(null));
    public static final n0_2<KidsMode> modeState = new n0_2<>(KidsMode.Kids);
    /** The lock's reason at the guard's last poll (app.guard.ShortcutSource); null while it holds nothing or is off. */
    public static final n0_2<LockReason> lastState = new n0_2<>(null);
    /**
     * The schedule's two pairs, following scheduleState (read by ResourceProvider kinds 23/24):
     * primaryPair = daily minutes (weekday, weekend), secondaryPair = allowed hours (start, end),
     * in minutes of the day.
     */
    public static final D.I_2<f3.g_2> primaryPair = new D.I_2<>(
            () -> new f3.g_2(scheduleState.getValue().weekdayMinutes, scheduleState.getValue().weekendMinutes));
    public static final D.I_2<f3.g_2> secondaryPair = new D.I_2<>(
            () -> new f3.g_2(scheduleState.getValue().startMinute, scheduleState.getValue().endMinute));

    private static Context appContext;
    private static boolean bound;

    private DeviceState() {
    }

    /** Reads the "kids" file once per process (per application context). */
    public static synchronized void load(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app == appContext) return;
        appContext = app;
        SharedPreferences p = prefs();
        enabledFlow.setValue(p.getBoolean("enabled", false));
        activeState.setValue(p.getBoolean("active", false));
        String allowed = p.getString("allowed", "");
        allowedState.setValue(allowed.isEmpty()
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(allowed.split("\n")))));
        scheduleState.setValue(KidsSchedule.decode(p.getString("schedule", null)));
        modeState.setValue(KidsMode.fromKey(p.getString("mode", "kids")));
        bound = p.getBoolean("bound", false);
    }

    private static SharedPreferences prefs() {
        Context settings = AppSettings.appContext;
        if (appContext == null || settings != null && settings != appContext) {
            if (settings == null) {
                throw new IllegalStateException("lateinit property app has not been initialized");
            }
            load(settings);
        }
        return appContext.getSharedPreferences("kids", 0);
    }

    // ---- switch and session -------------------------------------------------------------------

    public static boolean isEnabled() {
        return enabledFlow.getValue();
    }

    public static Boolean getEnabled() {
        return enabledFlow.getValue();
    }

    public static void setEnabled(boolean on) {
        enabledFlow.setValue(on);
        SharedPreferences.Editor e = prefs().edit().putBoolean("enabled", on);
        if (!on) {
            activeState.setValue(false);
            e.putBoolean("active", false);
        }
        e.apply();
    }

    /** Started: the child is using the TV under the lock. */
    public static boolean isActive() {
        return isEnabled() && activeState.getValue();
    }

    public static void setActive(boolean on) {
        activeState.setValue(on);
        prefs().edit().putBoolean("active", on).apply();
    }

    /** Whether this TV is bound to a parent's phone. */
    public static boolean isBound() {
        prefs();
        return bound;
    }

    public static void setBound(boolean on) {
        bound = on;
        prefs().edit().putBoolean("bound", on).apply();
    }

    // ---- configuration ------------------------------------------------------------------------

    public static List<String> allowedApps() {
        prefs();
        return allowedState.getValue();
    }

    /** Replaces the allowed apps alone (a tile toggled in or out of the list). */
    public static void setAllowedApps(List<String> allowed) {
        allowedState.setValue(Collections.unmodifiableList(new ArrayList<>(allowed)));
        prefs().edit().putString("allowed", String.join("\n", allowed)).apply();
    }

    public static KidsSchedule schedule() {
        prefs();
        return scheduleState.getValue();
    }

    public static KidsMode mode() {
        prefs();
        return modeState.getValue();
    }

    /** In Kids mode every app outside the allowed list is blocked. */
    public static boolean blocksOthers() {
        return mode() == KidsMode.Kids;
    }

    /** Schedule, allowed apps, switch and mode, saved together (the phone's kids form). */
    public static void configure(KidsSchedule schedule, List<String> allowed, boolean enabled, KidsMode mode) {
        scheduleState.setValue(schedule);
        allowedState.setValue(Collections.unmodifiableList(new ArrayList<>(allowed)));
        modeState.setValue(mode);
        prefs().edit()
                .putString("schedule", schedule.encode())
                .putString("allowed", String.join("\n", allowed))
                .putString("mode", mode.key)
                .apply();
        setEnabled(enabled);
    }

    // ---- today's use ----------------------------------------------------------------------------

    /** Today's use: milliseconds used and the end of any extra time allowed (0 = none). */
    public static final class Usage {
        public final long usedMillis;
        public final long allowUntil;

        public Usage(long usedMillis, long allowUntil) {
            this.usedMillis = usedMillis;
            this.allowUntil = allowUntil;
        }
    }

    private static String today(long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.DAY_OF_YEAR);
    }

    public static Usage usage() {
        SharedPreferences p = prefs();
        long now = System.currentTimeMillis();
        long used = today(now).equals(p.getString("used_day", "")) ? p.getLong("used_ms", 0L) : 0L;
        return new Usage(used, p.getLong("allow_until", 0L));
    }

    /**
     * Counts ms of use now; continuous use of breakEvery minutes starts a break of breakMinutes. A
     * pause as long as a break (from the end of the last use, run_at, to the start of this one)
     * starts the run again.
     */
    public static void addUsage(long ms, long now) {
        SharedPreferences p = prefs();
        String day = today(now);
        long used = day.equals(p.getString("used_day", "")) ? p.getLong("used_ms", 0L) : 0L;
        KidsSchedule s = schedule();
        long run = (now - ms - p.getLong("run_at", 0L) < s.breakMinutes * 60000L ? p.getLong("run_ms", 0L) : 0L) + ms;
        SharedPreferences.Editor e = p.edit().putString("used_day", day).putLong("used_ms", used + ms);
        if (s.breakEvery > 0 && run >= s.breakEvery * 60000L) {
            e.putLong("break_until", now + s.breakMinutes * 60000L);
            run = 0L;
        }
        e.putLong("run_ms", run).putLong("run_at", now).apply();
    }

    /** Extra time: the lock steps aside for minutes from now (null or 0 takes it back). */
    public static void allow(Integer minutes) {
        long until = minutes == null || minutes <= 0 ? 0L : System.currentTimeMillis() + minutes * 60000L;
        prefs().edit().putLong("allow_until", until).apply();
    }

    /** A parent's override lifts the lock for the rest of today. */
    public static void setOverride(boolean on) {
        long until = 0L;
        if (on) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            until = c.getTimeInMillis();
        }
        prefs().edit().putLong("allow_until", until).apply();
    }

    /** Today's limit in place of the schedule's (null goes back to the schedule). */
    public static void setLimitMinutes(Integer minutes) {
        SharedPreferences.Editor e = prefs().edit();
        if (minutes == null) {
            e.remove("limit_day").remove("limit_minutes");
        } else {
            e.putString("limit_day", today(System.currentTimeMillis())).putInt("limit_minutes", minutes);
        }
        e.apply();
    }

    /** The minutes allowed on the day of now. */
    public static int limitMinutes(long now) {
        SharedPreferences p = prefs();
        if (today(now).equals(p.getString("limit_day", ""))) {
            return p.getInt("limit_minutes", 0);
        }
        return schedule().minutesFor(now);
    }

    /** Why the screen is held at this moment, or null. */
    public static LockReason lockReason() {
        long now = System.currentTimeMillis();
        if (!isActive()) return null;
        Usage u = usage();
        if (u.allowUntil > now) return null;
        long breakUntil = prefs().getLong("break_until", 0L);
        if (breakUntil > now) return new LockBreak(breakUntil);
        KidsSchedule s = schedule();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        if (minute < s.startMinute || minute >= s.endMinute) return LockLate.INSTANCE;
        if (u.usedMillis >= limitMinutes(now) * 60000L) return LockDay.INSTANCE;
        return null;
    }
}
