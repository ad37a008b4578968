/*
 * Runs one of two no-argument actions, chosen by caseId and two flags. Case 0 drives the
 * UpdateManager install flow for a Context. Any other case calls a wrapped action only when both
 * flags are set.
 */
package app.family;

import android.content.Context;

import app.update.BlockReason;
import app.update.BlockedState;
import app.update.PermissionState;
import app.update.UpdateManager;

public final class UpdatePermissionAction implements u3.a {
    public final int caseId;
    public final boolean skipCheck;
    public final boolean requestPermission;
    public final Object target;

    /**
     * The constructor takes caseId last. target must be a Context for case 0 and a u3.a for any
     * other case, or the cast in b fails.
     */
    public UpdatePermissionAction(boolean skipCheck, boolean requestPermission, Object target, int caseId) {
        this.caseId = caseId;
        this.skipCheck = skipCheck;
        this.requestPermission = requestPermission;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.caseId) {
            case 0:
                Context context = (Context) this.target;
                // A true skipCheck makes case 0 return without touching UpdateManager. Otherwise
                // requestPermission chooses between the permission-settings path and a direct full
                // install.
                if (!this.skipCheck) {
                    if (this.requestPermission) {
                        UpdateManager.setState(PermissionState.INSTANCE);
                        // Without a way to ask for the install permission the update is blocked
                        if (!UpdateManager.openInstallPermissionSettings(context)) {
                            UpdateManager.setState(new BlockedState(BlockReason.Blocked));
                        }
                    } else {
                        UpdateManager.startFullInstall(context);
                    }
                }
                return f3.n_2.a;
            default:
                u3.a action = (u3.a) this.target;
                // Both flags must be true. For example, (true, false) returns without calling
                // action.
                if (this.skipCheck && this.requestPermission) {
                    action.b();
                }
                return f3.n_2.a;
        }
    }
}
