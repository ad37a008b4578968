/*
 * What the guard service can do on this TV and what it last said: usage access, whether key
 * filtering may stand down for a mouse, whether volume keys stay with the guard, which fronts do
 * not count as an app, and the guard's current notice for the home screen. refresh re-reads the
 * permissions when the guard binds or the user unlocks; state() is the one-word summary the phone
 * control page shows.
 */
package app.guard;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import androidx.core.content.ContextCompat;

import app.diagnostics.AppLogger;
import app.orchard.tv.guard.HomeGuardService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GuardStatus {
    /** The guard's notice (e.g. "pkg in front" during the boot grace), or null. */
    public static final MutableStateFlow<String> notice = StateFlowKt.MutableStateFlow(null);

    /** As of the last refresh: usage access, and whether the settings list the guard. */
    public static volatile boolean usageAccess;
    public static volatile boolean listed;

    private GuardStatus() {
    }

    /** Whether this app may read usage stats (the usage-stats app op is allowed). */
    public static boolean hasUsageAccess(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (manager == null) {
                return false;
            }
            int mode = Build.VERSION.SDK_INT >= 29
                    ? manager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                    : manager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
            if (mode == AppOpsManager.MODE_DEFAULT) {
                return ContextCompat.checkSelfPermission(context, "android.permission.PACKAGE_USAGE_STATS") == 0;
            }
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Whether key filtering stands down while a mouse is attached. The user may set it
     * (guard_mouse_filter_off); otherwise it turns on by itself when a mouse trial
     * (watch.PackagePolicy) was cut short by a restart, which is how a TV whose mouse stops
     * working under the filter shows itself.
     */
    public static boolean mouseFilterAllowed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("system", 0);
        if (prefs.getBoolean("guard_mouse_filter_off", false)) {
            return true;
        }
        long at = prefs.getLong("guard_mouse_filter_at", -1L);
        if (at < 0L) {
            return false;
        }
        long boot = prefs.getLong("guard_mouse_filter_boot", 0L);
        long bootNow = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        if (Math.abs(boot - bootNow) > 120000L) {
            prefs.edit().putBoolean("guard_mouse_filter_off", true).remove("guard_mouse_filter_at")
                    .remove("guard_mouse_filter_boot").apply();
            AppLogger.log("guard: the TV restarted during a mouse trial; keys are no longer filtered with a mouse");
            return true;
        }
        return false;
    }

    /**
     * Whether the guard keeps every volume press and steps the volume itself: after a passed-on
     * press never came up at the filter on this firmware (guard_volume_lift_unseen holds this
     * build's fingerprint), or when the user asked for it (guard_keep_volume_keys).
     */
    public static boolean keepsVolumeKeys(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("system", 0);
        return prefs.getBoolean("guard_keep_volume_keys", false)
                || Build.FINGERPRINT.equals(prefs.getString("guard_volume_lift_unseen", null));
    }

    /**
     * Fronts that are not an app the user opened: system UI panels, the vendor overlays over the
     * Home (HomeGuardService.overlayHomePackages), the app chooser and fallback Homes.
     */
    public static boolean isIgnoredFront(String packageName, String className) {
        if (packageName == null) {
            return true;
        }
        if (packageName.equals("com.android.systemui") || HomeGuardService.overlayHomePackages.contains(packageName)) {
            return true;
        }
        return className != null && (className.endsWith(".FallbackHome")
                || className.equals("com.android.internal.app.ResolverActivity")
                || className.equals("com.android.internal.app.ChooserActivity"));
    }

    public static void notice(String text) {
        HomeGuardService.lastFrontNoticeAt = SystemClock.uptimeMillis();
        AppLogger.log("guard: " + text);
        notice.setValue(text);
    }

    public static void clearNotice() {
        notice.setValue(null);
    }

    /** Re-reads usage access and whether the settings list the guard. */
    public static void refresh(Context context) {
        usageAccess = hasUsageAccess(context);
        listed = RevivalState.isListed(context);
    }

    /** Whether the guard service is connected in this process. */
    public static boolean isRunning() {
        return HomeGuardService.activeService != null;
    }

    /** "running", "enabled" (listed, not connected) or "off". */
    public static String state() {
        return isRunning() ? "running" : listed ? "enabled" : "off";
    }
}
