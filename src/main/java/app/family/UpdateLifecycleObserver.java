/*
 * Reacts to lifecycle events in one of three ways chosen by caseId. Case 0, on resume, clears the
 * notice fields. It continues a pending update once the install permission is no longer needed,
 * and always publishes whether the permission is still needed. Case 1 increments a counter on stop
 * when a supplied predicate returns true. Any other case sets up a dispatcher for the activity on
 * create.
 */
package app.family;

import android.content.Context;
import android.util.Log;

import app.audio.AudioScreenKt;
import app.diagnostics.AppLogger;
import app.orchard.tv.MainActivity;
import app.update.PermissionState;
import app.update.UpdateManager;

import java.io.File;

public final class UpdateLifecycleObserver implements androidx.lifecycle.s_2 {
    public final int caseId;
    public final Object target;
    public final Object source;

    /**
     * This constructor always yields case 1. target holds the predicate and source is the counter.
     */
    public UpdateLifecycleObserver(D.f0_2 target, D.k0_2 source) {
        this.caseId = 1;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void d(androidx.lifecycle.u_2 lifecycleOwner, androidx.lifecycle.n_2 event) {
        switch (this.caseId) {
            case 0: {
                Context $this$with$iv = (Context) this.source;
                D.f0_2 stateHolder = (D.f0_2) this.target;
                if (event == androidx.lifecycle.n_2.ON_RESUME) {
                    // The notice time and text are cleared on every resume, before the update
                    // state is checked.
                    AudioScreenKt.lastNoticeAt = 0L;
                    AudioScreenKt.lastNoticeText = "";
                    // Resume a pending update once the install permission has been granted
                    if (v3.j_2.a(UpdateManager.getState(), PermissionState.INSTANCE)) {
                        Context applicationContext = $this$with$iv.getApplicationContext();
                        if (!UpdateManager.needsInstallPermission(applicationContext)) {
                            File file = UpdateManager.getStagedApkFile(applicationContext);
                            Log.i("PlanYourTVUpdates", "install permission granted; continuing the update");
                            AppLogger.log("update: install permission granted");
                            // A staged file that is not a regular file or is empty falls back to a
                            // full install. For example, a length of 0 calls startFullInstall.
                            if (file.isFile() && file.length() > 0L) {
                                UpdateManager.installStagedApk($this$with$iv);
                            } else {
                                UpdateManager.startFullInstall($this$with$iv);
                            }
                        }
                    }
                    // Runs on every resume, whatever the update state, so the holder is refreshed
                    // even when no update is pending.
                    stateHolder.setValue(UpdateManager.needsInstallPermission($this$with$iv));
                }
                return;
            }
            case 1: {
                D.Y0_2 stateHolder = (D.f0_2) this.target;
                D.k0_2 onDone = (D.k0_2) this.source;
                // Both the stop event and a true result from the predicate are needed. A false
                // result or any other event leaves the count unchanged.
                if (event == androidx.lifecycle.n_2.ON_STOP && (Boolean) ((u3.a) stateHolder.getValue()).b()) {
                    // Increments by one, for example 3 becomes 4.
                    onDone.i(onDone.h() + 1);
                }
                return;
            }
        }
        // Cases other than 0 and 1 reach here with source cast to a dispatcher and target cast to
        // a MainActivity.
        b.A_2 dispatcher = (b.A_2) this.source;
        MainActivity activity = (MainActivity) this.target;
        if (event == androidx.lifecycle.n_2.ON_CREATE) {
            dispatcher.e = V0.a.c(activity);
            dispatcher.d(dispatcher.g);
        }
    }

    /**
     * The argument order is source, caseId, target, which differs from the field declarations.
     */
    public UpdateLifecycleObserver(Object source, int caseId, Object target) {
        this.caseId = caseId;
        this.source = source;
        this.target = target;
    }
}
