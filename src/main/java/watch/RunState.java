/*
 * TV input callback of the guard service. An input that changes state or comes and goes means the
 * TV may have switched source: the switch time is kept (bootSourceOpenedRecently waits 5 s after
 * it), the key filter is recomputed and the front is checked again shortly.
 */
package watch;

import android.media.tv.TvInputManager;
import android.os.SystemClock;

import app.orchard.tv.guard.HomeGuardService;

public final class RunState extends TvInputManager.TvInputCallback {
    public final HomeGuardService service;

    public RunState(HomeGuardService service) {
        this.service = service;
    }

    /** Shared with ActionBack: the input moved. */
    public static void inputChanged(HomeGuardService svc) {
        svc.lastSourceOpenAt = SystemClock.uptimeMillis();
        svc.updateServiceFlags();
        svc.handler.removeCallbacks(svc.inputCheck);
        svc.handler.postDelayed(svc.inputCheck, 1500L);
    }

    @Override
    public void onInputStateChanged(String inputId, int state) {
        inputChanged(service);
    }

    @Override
    public void onInputAdded(String inputId) {
        inputChanged(service);
    }

    @Override
    public void onInputRemoved(String inputId) {
        inputChanged(service);
    }
}
