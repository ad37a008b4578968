/*
 * The guard service as SessionController's listener. When the timed session changes (time up, a
 * lock, a grant), the guard looks at the front on its main handler: under a lock an app in front
 * that is not allowed goes back to the Home, and the key filter and usage watch follow the new
 * state.
 */
package host;

import android.util.Log;

import app.diagnostics.AppLogger;
import app.orchard.tv.guard.HomeGuardService;
import app.overlay.SessionListener;
import app.policy.PolicyMode;

public final class CanvasWrapper implements SessionListener {
    public final HomeGuardService service;

    public CanvasWrapper(HomeGuardService service) {
        this.service = service;
    }

    @Override
    public void onSessionChanged() {
        service.handler.post(this::check);
    }

    /** Runs on the main handler after a session change. */
    public void check() {
        HomeGuardService svc = service;
        svc.updateServiceFlags();
        svc.startUsageWatch();
        if (!PolicyMode.isLocked() || HomeGuardService.aerialVisible) {
            return;
        }
        Object front = svc.frontComponent != null ? svc.frontComponent.h : null;
        if (front instanceof String && !front.equals(svc.getPackageName())
                && !svc.homeActivities.containsKey(front) && !svc.isTemporarilyAllowed((String) front)) {
            Log.i("AerialGuard", "policy: the session changed with " + front + " in front; bringing Aerial back");
            AppLogger.log("guard: the session ended with " + front + " in front; bringing PlanYourTV back");
            HomeGuardService.takeOverHome(svc, false, 3);
        }
    }
}
