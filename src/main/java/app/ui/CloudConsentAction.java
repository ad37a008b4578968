/*
 * Runs one of two fixed steps of a cloud-upload consent flow; which one depends on the constructor
 * used. Step 0 resets the error, migration and source states and calls setScreen with the compact
 * window class. Step 1 saves the consent flag "cloud_upload_consent_v1" as true, marks errorState
 * true and migrationState false. Then it either clears sourceState or calls setScreen with the
 * expanded window class. Both steps pass the same captured states, prefs map and callback to
 * PolicyParentCenterKt.setScreen.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;

import app.policy3.ActivationKind;
import app.policy3.LocalRules;
import app.policy3.RemotePolicy;
import app.policy3.TvStore;
import com.tencent.mmkv.MMKV;

import java.util.Map;

public final class CloudConsentAction implements u3.a {
    /**
     * The short constructor sets this to 0 and the long one sets it to 1. b() switches on it, and
     * any value other than 0 takes the consent-saving branch.
     */
    public final int step;
    public final D.f0_2 errorState;
    public final D.f0_2 migrationState;
    public final D.f0_2 sourceState;
    public final F3.B_2 scope;
    public final D.f0_2 consentState;
    public final D.f0_2 cloudState;
    public final D.f0_2 uploadState;
    public final D.f0_2 syncState;
    public final D.f0_2 retryState;
    public final D.f0_2 pendingState;
    public final D.f0_2 statusState;
    public final Map prefs;
    public final U.t_2 callback;

    /**
     * Builds the step-1 action. It keeps the same fields as the short constructor, so both steps
     * work on the same states and the same setScreen arguments.
     */
    public CloudConsentAction(D.f0_2 errorState, D.f0_2 migrationState, D.f0_2 sourceState, D.f0_2 extraState1, D.f0_2 extraState2, D.f0_2 extraState3, F3.B_2 scope, D.f0_2 extraState4, D.f0_2 extraState5,
            D.f0_2 extraState6, D.f0_2 extraState7, D.f0_2 consentState, D.f0_2 cloudState, D.f0_2 uploadState, D.f0_2 syncState, D.f0_2 retryState, D.f0_2 pendingState, D.f0_2 statusState, Map prefs,
            U.t_2 callback, boolean option, RemotePolicy remotePolicy, D.f0_2 extraState8, LocalRules localRules, ActivationKind activationKind, boolean option2, D.f0_2 extraState9) {
        this.step = 1;
        this.errorState = errorState;
        this.migrationState = migrationState;
        this.sourceState = sourceState;
        this.scope = scope;
        this.consentState = consentState;
        this.cloudState = cloudState;
        this.uploadState = uploadState;
        this.syncState = syncState;
        this.retryState = retryState;
        this.pendingState = pendingState;
        this.statusState = statusState;
        this.prefs = prefs;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        switch (this.step) {
            // Step 0 puts errorState back to null, sets migrationState to SetupPhase.MIGRATION and
            // sourceState to PolicyMode.REMOTE, then calls setScreen with WindowClassCompact.
            case 0: {
                this.errorState.setValue(null);
                this.migrationState.setValue(SetupPhase.MIGRATION);
                this.sourceState.setValue(PolicyMode.REMOTE);
                PolicyParentCenterKt.setScreen(this.scope, this.consentState, this.cloudState, this.uploadState, this.syncState, this.retryState, this.pendingState, this.statusState, this.prefs, this.callback, WindowClassCompact.INSTANCE);
                return f3.n_2.a;
            }
            default: {
                // MMKV is used whenever TvStore.mmkv is set. SharedPreferences is written only
                // when mmkv is null, so the flag goes to exactly one store.
                MMKV mmkv = TvStore.mmkv;
                if (mmkv != null) {
                    // If the MMKV write returns false, only a warning is logged. The flag is not
                    // written to SharedPreferences as a fallback, and the rest of the step still
                    // runs.
                    if (!mmkv.l("cloud_upload_consent_v1", true)) {
                        Log.w("TvStore", "encode failed: ".concat("cloud_upload_consent_v1"));
                    }
                } else {
                    SharedPreferences sharedPreferences = TvStore.preferences;
                    if (sharedPreferences != null) {
                        // Any null along the edit chain skips the write silently. apply() saves
                        // asynchronously, so the code does not wait for the write to finish.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor updatedEditor = editor.putBoolean("cloud_upload_consent_v1", true);
                            if (updatedEditor != null) {
                                updatedEditor.apply();
                            }
                        }
                    }
                }
                MMKV store = TvStore.mmkv;
                // When an MMKV instance is present, q() is called on it after the write attempt.
                if (store != null) {
                    store.q();
                }
                this.errorState.setValue(Boolean.TRUE);
                Boolean no = Boolean.FALSE;
                this.migrationState.setValue(no);
                // If sourceState is true, it is set to false and no screen change follows. If it
                // is false, setScreen runs with WindowClassExpanded. So the first run with
                // sourceState true only clears it, and a later run switches the screen.
                if (((Boolean) this.sourceState.getValue()).booleanValue()) {
                    this.sourceState.setValue(no);
                    float padding = PolicyParentCenterKt.contentPadding;
                } else {
                    PolicyParentCenterKt.setScreen(this.scope, this.consentState, this.cloudState, this.uploadState, this.syncState, this.retryState, this.pendingState, this.statusState, this.prefs, this.callback, WindowClassExpanded.INSTANCE);
                }
                return f3.n_2.a;
            }
        }
    }

    /**
     * Builds the step-0 action from the states that setScreen needs, plus the error, migration and
     * source states.
     */
    public CloudConsentAction(D.f0_2 errorState, D.f0_2 migrationState, D.f0_2 sourceState, F3.B_2 scope, D.f0_2 consentState, D.f0_2 cloudState, D.f0_2 uploadState, D.f0_2 syncState, D.f0_2 retryState, D.f0_2 pendingState,
            D.f0_2 statusState, Map prefs, U.t_2 callback) {
        this.step = 0;
        this.errorState = errorState;
        this.migrationState = migrationState;
        this.sourceState = sourceState;
        this.scope = scope;
        this.consentState = consentState;
        this.cloudState = cloudState;
        this.uploadState = uploadState;
        this.syncState = syncState;
        this.retryState = retryState;
        this.pendingState = pendingState;
        this.statusState = statusState;
        this.prefs = prefs;
        this.callback = callback;
    }
}
