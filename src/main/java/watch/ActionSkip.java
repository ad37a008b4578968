/*
 * The guard service's broadcast receivers, one class with the broadcast chosen by kind; each
 * instance is registered once by HomeGuardService and unregistered in onDestroy. The kinds:
 *   0  CLOSE_SYSTEM_DIALOGS: a Home press the system saw is stamped (dialogReceiver)
 *   1  PACKAGE_ADDED/REMOVED/CHANGED: the Home pages and Kids list are rebuilt (packageReceiver)
 *   2  SCREEN_ON/OFF: screen stamps, the wake check and the key filter (screenReceiver)
 *   3  USER_UNLOCKED: runs what was put off while locked (unlockReceiver)
 */
package watch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import app.diagnostics.AppLogger;
import app.diagnostics.ScreenOffHelper;
import app.orchard.tv.guard.HomeGuardService;

public final class ActionSkip extends BroadcastReceiver {
    public final HomeGuardService service;
    public final int kind;

    public ActionSkip(HomeGuardService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HomeGuardService svc = service;
        String action = intent != null ? intent.getAction() : null;
        switch (kind) {
            case 0:
                // The system closes its dialogs with reason homekey when it handled Home itself.
                if ("homekey".equals(intent != null ? intent.getStringExtra("reason") : null)) {
                    svc.lastHomeAt = SystemClock.uptimeMillis();
                    GuardTask.saveHomeKey(svc);
                    Log.i("AerialGuard", "Home went to the system");
                }
                return;
            case 1:
                svc.activityCache.clear();
                svc.reloadLaunchers();
                ShortcutSource.reload(svc);
                svc.updateServiceFlags();
                return;
            case 2:
                if ("android.intent.action.SCREEN_ON".equals(action)) {
                    long now = SystemClock.elapsedRealtime();
                    svc.screenOff = false;
                    svc.screenOnAt = now;
                    svc.lastScreenOnAt = now;
                    svc.wokeAt = now;
                    svc.updateServiceFlags();
                    svc.startUsageWatch();
                    svc.handler.removeCallbacks(svc.screenOnCheck);
                    svc.handler.postDelayed(svc.screenOnCheck, 1500L);
                } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
                    svc.screenOff = true;
                    svc.lastScreenOffAt = SystemClock.elapsedRealtime();
                    ScreenOffHelper.onScreenOff(svc);
                    // no takeover is due while the screen is dark
                    svc.handler.removeCallbacks(svc.frontCheck);
                    svc.handler.removeCallbacks(svc.screenOnCheck);
                    svc.handler.removeCallbacks(svc.usageWatch);
                    svc.updateServiceFlags();
                    AppLogger.log("guard: screen off");
                }
                return;
            default:
                svc.lastUnlockAt = SystemClock.elapsedRealtime();
                svc.onUserUnlocked("user unlocked");
                return;
        }
    }
}
