/*
 * Keeps the guard (the Home Guard accessibility service) alive across boots, kills and updates,
 * and remembers what the guard needs to judge a bind: when the service was last switched on
 * (enabledAt), how often the app was stopped (the system's process exit records) and revived,
 * and whether the TV starts on a signal source. A revival puts the service back into
 * Settings.Secure enabled_accessibility_services through AccessibilityServicesUpdater, which
 * needs the WRITE_SECURE_SETTINGS grant; without it the attempt is only logged. Revivals come
 * from the boot receiver (prepare, schedule), the notification listener the system keeps bound
 * (RevivalListener) and the guard itself after unlock (resume).
 */
package app.guard;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import androidx.core.content.ContextCompat;

import app.diagnostics.AppLogger;

import watch.DeviceProfileInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RevivalState {
    public static final RevivalState INSTANCE = new RevivalState();

    /** The guard service's class; the setting names it as package/class. */
    public static final String GUARD_CLASS = "app.orchard.tv.guard.HomeGuardService";

    /** Window of the stop and revival counts. */
    public static final long RECENT_MS = 600000L;

    /** After a boot, the guard is looked for at these delays, as the guard's own boot checks. */
    public static final long[] BOOT_CHECK_DELAYS = {30000L, 45000L};

    /**
     * Elapsed realtime at which the guard service was last switched on in the settings (by the
     * user or by anything but a revival); the guard reads a bind within a minute of it as a
     * re-enable. Long.MIN_VALUE / 2 until seen.
     */
    public static volatile long enabledAt = Long.MIN_VALUE / 2;

    /** Elapsed realtime of the last revival written here, so its own setting change is not a re-enable. */
    public static volatile long revivedAt = Long.MIN_VALUE / 2;

    public static ContentObserver servicesObserver;
    /** The context servicesObserver is registered with. */
    public static Context observedContext;

    private RevivalState() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("system", 0);
    }

    /** Preferences readable before the user unlocks (device-protected storage from API 24). */
    public static SharedPreferences bootPrefs(Context context) {
        Context storage = Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : context;
        return storage.getSharedPreferences("guard_boot", 0);
    }

    public static String guardComponent(Context context) {
        return new ComponentName(context.getPackageName(), GUARD_CLASS).flattenToString();
    }

    /** True once the user's credential storage is open (always below API 24). */
    public static boolean isUnlocked(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return true;
        }
        UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return manager == null || manager.isUserUnlocked();
    }

    /**
     * The entries of enabled_accessibility_services other than component, blank ones dropped;
     * AccessibilityServicesUpdater appends component once after them.
     */
    public static List<String> readServices(ContentResolver resolver, String component) {
        String value = Settings.Secure.getString(resolver, "enabled_accessibility_services");
        ArrayList<String> kept = new ArrayList<>();
        if (value == null) {
            return kept;
        }
        ComponentName target = ComponentName.unflattenFromString(component);
        for (String entry : value.split(":")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            ComponentName name = ComponentName.unflattenFromString(entry);
            if (name != null && name.equals(target)) {
                continue;
            }
            kept.add(entry);
        }
        return kept;
    }

    /** Whether the setting lists the guard. */
    public static boolean isListed(Context context) {
        String value = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        if (value == null) {
            return false;
        }
        ComponentName guard = ComponentName.unflattenFromString(guardComponent(context));
        for (String entry : value.split(":")) {
            ComponentName name = ComponentName.unflattenFromString(entry.trim());
            if (name != null && name.equals(guard)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the system has the guard bound as an enabled accessibility service. */
    public static boolean isBound(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            if (info != null && info.getResolveInfo() != null && info.getResolveInfo().serviceInfo != null
                    && GUARD_CLASS.equals(info.getResolveInfo().serviceInfo.name)
                    && context.getPackageName().equals(info.getResolveInfo().serviceInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the guard was ever switched on here and so should be kept on. */
    public static boolean isWanted(Context context) {
        return bootPrefs(context).getBoolean("guard_wanted", false)
                || (isUnlocked(context) && prefs(context).getBoolean("guard_wanted", false));
    }

    /**
     * Puts the guard back into the setting when it is wanted but not listed. Each revival is
     * counted (recentRevivals).
     */
    public void revive(Context context, String reason) {
        if (!isWanted(context) || isListed(context)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SECURE_SETTINGS") != PackageManager.PERMISSION_GRANTED) {
            AppLogger.log("revival: " + reason + ", but the secure-settings grant is missing; Home Guard stays off");
            return;
        }
        revivedAt = SystemClock.elapsedRealtime();
        new AccessibilityServicesUpdater(this, context.getContentResolver(), guardComponent(context), 1).run();
        Settings.Secure.putInt(context.getContentResolver(), "accessibility_enabled", 1);
        if (isUnlocked(context)) {
            SharedPreferences prefs = prefs(context);
            String stamps = prefs.getString("guard_revivals", "");
            prefs.edit().putString("guard_revivals", keepRecent(stamps, System.currentTimeMillis())).apply();
        }
        AppLogger.log("revival: " + reason + "; Home Guard put back");
    }

    /** The comma-separated stamps within RECENT_MS of now, plus now. */
    public static String keepRecent(String stamps, long now) {
        StringBuilder out = new StringBuilder();
        for (long stamp : parseStamps(stamps)) {
            if (now - stamp < RECENT_MS) {
                out.append(stamp).append(',');
            }
        }
        return out.append(now).toString();
    }

    public static List<Long> parseStamps(String stamps) {
        ArrayList<Long> list = new ArrayList<>();
        if (stamps == null) {
            return list;
        }
        for (String part : stamps.split(",")) {
            try {
                if (!part.isEmpty()) {
                    list.add(Long.parseLong(part.trim()));
                }
            } catch (NumberFormatException e) {
                // a damaged stamp is skipped
            }
        }
        return list;
    }

    /** Revival times (wall clock) within the last 10 minutes of now. */
    public static List<Long> recentRevivals(Context context, long now) {
        ArrayList<Long> recent = new ArrayList<>();
        if (!isUnlocked(context)) {
            return recent;
        }
        for (long stamp : parseStamps(prefs(context).getString("guard_revivals", ""))) {
            if (0L <= now - stamp && now - stamp < RECENT_MS) {
                recent.add(stamp);
            }
        }
        return recent;
    }

    /**
     * Times (wall clock, newest first) at which the system recorded this app as stopped by the
     * user (force stop), from the process exit records of API 30 and up.
     */
    public static List<Long> stops(Context context) {
        if (Build.VERSION.SDK_INT < 30) {
            return Collections.emptyList();
        }
        ArrayList<Long> stops = new ArrayList<>();
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 16);
            for (ApplicationExitInfo exit : exits) {
                // REASON_USER_REQUESTED 10, REASON_USER_STOPPED 11
                if (exit.getReason() == 10 || exit.getReason() == 11) {
                    stops.add(exit.getTimestamp());
                }
            }
        } catch (Throwable e) {
            return Collections.emptyList();
        }
        return stops;
    }

    /** Whether the last time this app's process ended, the user stopped it. */
    public static boolean wasStopped(Context context) {
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 1);
            return !exits.isEmpty() && (exits.get(0).getReason() == 10 || exits.get(0).getReason() == 11);
        } catch (Throwable e) {
            return false;
        }
    }

    /** Whether the newest stop lies within windowMs of now. */
    public static boolean stoppedWithin(Context context, long windowMs) {
        List<Long> stops = stops(context);
        long newest = Long.MIN_VALUE;
        for (long stop : stops) {
            newest = Math.max(newest, stop);
        }
        return !stops.isEmpty() && System.currentTimeMillis() - newest < windowMs;
    }

    /** Stops within the last 10 minutes of now. */
    public static List<Long> recentStops(Context context, long now) {
        ArrayList<Long> recent = new ArrayList<>();
        for (long stop : stops(context)) {
            if (0L <= now - stop && now - stop < RECENT_MS) {
                recent.add(stop);
            }
        }
        return recent;
    }

    /** Within 5 minutes of an update of this app (not of its first install). */
    public static boolean justUpdated(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.lastUpdateTime > info.firstInstallTime
                    && System.currentTimeMillis() - info.lastUpdateTime < 300000L;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The first activity resumed since boot, by usage stats, or null (no access, nothing yet).
     */
    public static String firstFrontSinceBoot(Context context) {
        try {
            UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long now = System.currentTimeMillis();
            UsageEvents events = manager.queryEvents(now - SystemClock.elapsedRealtime(), now);
            UsageEvents.Event event = new UsageEvents.Event();
            while (events != null && events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED && event.getClassName() != null) {
                    return event.getPackageName();
                }
            }
        } catch (Throwable e) {
            // no usage access
        }
        return null;
    }

    /** The last activity resumed in the past 10 minutes and not paused since, or null. */
    public static String currentFront(Context context) {
        try {
            UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long now = System.currentTimeMillis();
            UsageEvents events = manager.queryEvents(now - RECENT_MS, now);
            UsageEvents.Event event = new UsageEvents.Event();
            String front = null;
            String frontClass = null;
            while (events != null && events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getClassName() == null) {
                    continue;
                }
                if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                    front = event.getPackageName();
                    frontClass = event.getClassName();
                } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED
                        && event.getPackageName().equals(front) && event.getClassName().equals(frontClass)) {
                    front = null;
                }
            }
            return front;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Whether a TV input player (an HDMI, AV or tuner source) is in front now. */
    public static boolean isSignalSourceActive(Context context) {
        String front = currentFront(context);
        return front != null && DeviceProfileInfo.inputPlayers.contains(front);
    }

    /** Whether the TV came up on a signal source at this boot: its first front was an input player. */
    public static boolean startsOnSource(Context context) {
        String first = firstFrontSinceBoot(context);
        return first != null && DeviceProfileInfo.inputPlayers.contains(first);
    }

    /** The user's "keep ADB on" switch, which the guard's ADB observer enforces. */
    public static boolean isKeepAdb(Context context) {
        return isUnlocked(context) && prefs(context).getBoolean("keep_adb", false);
    }

    /** The user's switch that lets the guard stand down while the TV is in standby. */
    public static boolean turnOffInStandbyEnabled(Context context) {
        return isUnlocked(context) && prefs(context).getBoolean("guard_off_in_standby", false);
    }

    /**
     * Watches enabled_accessibility_services from the guard's bind on (once per process): the
     * guard appearing there, other than by a revival, stamps enabledAt; the guard listed marks it
     * wanted for later revivals.
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        markWanted(app);
        if (servicesObserver != null && observedContext == app) {
            return;
        }
        if (servicesObserver != null) {
            observedContext.getContentResolver().unregisterContentObserver(servicesObserver);
        }
        observedContext = app;
        final boolean[] listed = {isListed(app)};
        servicesObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                boolean now = isListed(app);
                if (now && !listed[0] && SystemClock.elapsedRealtime() - revivedAt >= 10000L) {
                    enabledAt = SystemClock.elapsedRealtime();
                    AppLogger.log("revival: Home Guard switched on");
                }
                if (now) {
                    markWanted(app);
                }
                listed[0] = now;
            }
        };
        app.getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor("enabled_accessibility_services"), false, servicesObserver);
    }

    public static void markWanted(Context context) {
        if (!isListed(context) && !isBound(context)) {
            return;
        }
        bootPrefs(context).edit().putBoolean("guard_wanted", true).apply();
        if (isUnlocked(context)) {
            prefs(context).edit().putBoolean("guard_wanted", true).apply();
        }
    }

    /**
     * At either boot broadcast, before anything else: stamps the boot and puts the guard back
     * when a wanted guard is missing from the setting, so the system binds it as it starts.
     */
    public void prepare(Context context) {
        long elapsed = SystemClock.elapsedRealtime();
        bootPrefs(context).edit().putLong("guard_boot", System.currentTimeMillis() - elapsed).apply();
        revive(context, "the TV booted without Home Guard in the settings");
    }

    /**
     * After a full boot: if the system has not bound the guard at the boot-check delays, it is
     * put back once more.
     */
    public void schedule(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Handler handler = new Handler(Looper.getMainLooper());
        for (long delay : BOOT_CHECK_DELAYS) {
            handler.postDelayed(() -> {
                if (!isBound(app)) {
                    revive(app, "Home Guard not bound " + delay / 1000L + " s after boot");
                }
            }, delay);
        }
    }

    /** After the user unlocked with the guard bound: it is wanted, and its listener is asked back. */
    public void resume(Context context) {
        markWanted(context);
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                android.service.notification.NotificationListenerService.requestRebind(
                        new ComponentName(context.getPackageName(), "app.orchard.tv.guard.RevivalListener"));
            } catch (Throwable e) {
                // the listener is not allowed; revival then rests on the boot receiver
            }
        }
    }

    /** Notes that the guard left the front to a signal source at this boot or wake. */
    public void markLeftAlone(Context context) {
        long elapsed = SystemClock.elapsedRealtime();
        prefs(context).edit().putLong("guard_left_alone_elapsed", elapsed)
                .putLong("guard_left_alone_boot", System.currentTimeMillis() - elapsed).apply();
    }
}
