/*
 * Work the boot receiver hands to the running guard service, on the service's handler. Only
 * kind 16 is built: a boot completed while the guard was already connected. Unless the TV came
 * up on a signal source, the guard treats it as its own boot: a forced front check now and the
 * two later boot checks.
 */
package revival;

import app.diagnostics.AppLogger;
import app.guard.RevivalState;
import app.orchard.tv.guard.HomeGuardService;

public final class ServiceTask implements Runnable {
    public final HomeGuardService service;
    public final int kind;

    public ServiceTask(HomeGuardService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeGuardService svc = service;
        if (RevivalState.startsOnSource(svc)) {
            AppLogger.log("boot: the TV came up on a signal source; the guard leaves it");
            RevivalState.INSTANCE.markLeftAlone(svc);
            return;
        }
        svc.scheduleCheck("boot completed with Home Guard running", true);
        svc.scheduleBootChecks();
    }
}
