/*
 * The guard service's repeating jobs, one Runnable class with the job chosen by kind; each
 * reposts itself while it has work left. The kinds:
 *   0  usage-stats watch of the front, every 2 s while the service needs it (usageWatch)
 *   1  one usage-stats check of the front on the TV checked by isMiTv, at most one per
 *      600 ms (usagePoll, run by SettingsObserver)
 *   2  wait for the user to unlock, every 2 s (unlockPoll)
 *   3  follow an app that was left in front, every 2 s up to leaveUntil (leaveWatch)
 *   4  step the volume while a press the firmware applied is held (volumeRepeat)
 */
package watch;

import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewConfiguration;

import app.diagnostics.AppLogger;
import app.guard.GuardStatus;
import app.guard.RevivalState;
import app.orchard.tv.guard.HomeGuardService;
import app.policy.PolicyMode;

import f3.g_2;

import java.util.Set;

public final class ActionNext implements Runnable {
    public final HomeGuardService service;
    public final int kind;
    /** Uptime of the last run of kind 1. */
    public long lastRunAt = Long.MIN_VALUE / 2;

    public ActionNext(HomeGuardService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeGuardService svc = service;
        switch (kind) {
            case 0:
                watchUsage(svc);
                if (svc.needsUsageWatch() || (svc.hasMiBootActivity && svc.isWithinWakeWindow())) {
                    svc.handler.removeCallbacks(this);
                    svc.handler.postDelayed(this, 2000L);
                }
                return;
            case 1:
                // lastRecheckAt is set 600 ms ahead by the observer that runs this; a run
                // within the window of an earlier one is dropped, so a burst gives one check.
                if (SystemClock.uptimeMillis() - lastRunAt < 600L) {
                    return;
                }
                lastRunAt = SystemClock.uptimeMillis();
                if (svc.canCheckByUsage()) {
                    g_2 front = svc.currentFrontActivity();
                    if (front != null && isStockPage(svc, (String) front.h, (String) front.i)) {
                        Log.i("AerialGuard", "usage stats say the stock launcher " + front.h + " is in front");
                        AppLogger.log("guard: usage stats say " + front.h + "/" + front.i + " is in front; bringing PlanYourTV back");
                        HomeGuardService.takeOverHome(svc, false, 2);
                    }
                }
                return;
            case 2:
                if (RevivalState.isUnlocked(svc)) {
                    svc.onUserUnlocked("user unlocked " + (SystemClock.elapsedRealtime() - svc.lockedBindAt) / 1000L
                            + " s after binding");
                } else {
                    svc.handler.postDelayed(this, 2000L);
                }
                return;
            case 3:
                followLeftApp(svc);
                return;
            default:
                repeatVolume(svc);
                return;
        }
    }

    /** True when className is one of the stock Home pages of packageName. */
    public static boolean isStockPage(HomeGuardService svc, String packageName, String className) {
        Set pages = (Set) svc.homeActivities.get(packageName);
        return pages != null && pages.contains(className);
    }

    /**
     * Where window events are not enough: an app in front under a policy lock that is not
     * allowed, or a stock Home page in front outside the grace, is taken over as
     * onAccessibilityEvent would.
     */
    public static void watchUsage(HomeGuardService svc) {
        if (!RevivalState.isUnlocked(svc) || svc.screenOff || !GuardStatus.hasUsageAccess(svc)) {
            return;
        }
        UsageRecord record = svc.queryRecentActivity(600000L);
        if (record == null || record.paused || record.packageName.equals(svc.getPackageName())) {
            return;
        }
        String pkg = record.packageName;
        long now = SystemClock.uptimeMillis();
        if (now - svc.lastLaunchAt < 1000L) {
            return;
        }
        if (PolicyMode.isLocked() && !svc.homeActivities.containsKey(pkg) && svc.hasLaunchIntent(pkg)
                && !svc.isTemporarilyAllowed(pkg)) {
            Log.i("AerialGuard", "policy: usage stats say " + pkg + " is in front while locked; bringing Aerial back");
            HomeGuardService.takeOverHome(svc, false, 3);
            return;
        }
        if (!HomeGuardService.aerialVisible && now >= HomeGuardService.stockGraceUntil
                && isStockPage(svc, pkg, record.className)) {
            Log.i("AerialGuard", "usage stats say the stock launcher " + pkg + " is in front; bringing Aerial back");
            AppLogger.log("guard: usage stats say " + pkg + "/" + record.className + " is in front; bringing PlanYourTV back");
            HomeGuardService.takeOverHome(svc, false, 2);
        }
    }

    /**
     * Follows leftInFrontPackage. Window events since the decision hand the front back to
     * onAccessibilityEvent; a stock Home page taking its place within the limit brings the Home
     * back; otherwise it looks again in 2 s until leaveUntil.
     */
    public static void followLeftApp(HomeGuardService svc) {
        String left = svc.leftInFrontPackage;
        if (left == null || svc.eventCount != svc.eventCountAtLeave || SystemClock.uptimeMillis() >= svc.leaveUntil) {
            svc.leftInFrontPackage = null;
            return;
        }
        g_2 front = svc.currentFrontActivity();
        if (front != null && !left.equals(front.h)) {
            svc.leftInFrontPackage = null;
            if (isStockPage(svc, (String) front.h, (String) front.i)) {
                svc.checkFront(left + " went away to the stock launcher", false, false);
            }
            return;
        }
        svc.handler.postDelayed(svc.leaveWatch, 2000L);
    }

    /** One volume step in repeatDirection per key-repeat delay until the lift or repeatUntil. */
    public static void repeatVolume(HomeGuardService svc) {
        int direction = svc.repeatDirection;
        if (direction == 0 || SystemClock.uptimeMillis() >= svc.repeatUntil) {
            return;
        }
        AudioManager manager = (AudioManager) svc.getSystemService("audio");
        if (manager != null) {
            manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction > 0 ? 1 : -1, 1);
        }
        svc.handler.postDelayed(svc.volumeRepeat, ViewConfiguration.getKeyRepeatDelay());
    }
}
