/*
 * Adapts a string key into a call to PolicyParentCenterKt.handleCommand: the one-argument callback casts
 * its input to String, hands it to v3.j_2.e under the name key, then forwards it last, after every
 * captured holder, the scope, the map, the preferences and the Android context. The class keeps no
 * logic or mutable fields of its own, so each invocation sees whatever the shared D.f0_2 holders
 * contain at call time.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

public final class GuardSyncAction implements u3.c_2 {
    /**
     * Shared state holders captured from the caller; this class only passes them on and never
     * reads or writes them itself.
     */
    public final D.f0_2 enabledState;
    public final D.f0_2 statusState;
    public final D.f0_2 countState;
    public final D.f0_2 timeState;
    public final F3.B_2 scope;
    public final D.f0_2 lastSeenState;
    public final D.f0_2 expiryState;
    public final D.f0_2 loadingState;
    public final D.f0_2 errorState;
    public final D.f0_2 retryState;
    public final D.f0_2 dismissState;
    public final D.f0_2 visibleState;
    public final D.f0_2 refreshState;
    public final D.f0_2 bannerState;
    public final D.f0_2 settingsState;
    /**
     * Raw Map, passed through unchanged to handleCommand.
     */
    public final Map cache;
    public final U.t_2 preferences;
    public final D.f0_2 hintState;
    public final D.f0_2 progressState;
    public final D.f0_2 warningState;
    public final D.f0_2 alertState;
    public final D.f0_2 sheetState;
    public final D.f0_2 dialogState;
    public final D.f0_2 pendingActionState;
    public final D.f0_2 actionState;
    public final D.f0_2 resultState;
    public final D.f0_2 selectionState;
    public final Context context;

    /**
     * Parameter order mirrors both the field order and handleCommand's argument order; since most
     * parameters share the type D.f0_2, a reordering in one place still compiles but hands the
     * wrong holders along.
     */
    public GuardSyncAction(D.f0_2 enabledState, D.f0_2 statusState, D.f0_2 countState, D.f0_2 timeState, F3.B_2 scope, D.f0_2 lastSeenState, D.f0_2 expiryState, D.f0_2 loadingState, D.f0_2 errorState, D.f0_2 retryState, D.f0_2 dismissState, D.f0_2 visibleState, D.f0_2 refreshState, D.f0_2 bannerState, D.f0_2 settingsState, Map cache, U.t_2 preferences, D.f0_2 hintState, D.f0_2 progressState, D.f0_2 warningState, D.f0_2 alertState, D.f0_2 sheetState, D.f0_2 dialogState, D.f0_2 pendingActionState, D.f0_2 actionState, D.f0_2 resultState, D.f0_2 selectionState, Context context) {
        this.enabledState = enabledState;
        this.statusState = statusState;
        this.countState = countState;
        this.timeState = timeState;
        this.scope = scope;
        this.lastSeenState = lastSeenState;
        this.expiryState = expiryState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.dismissState = dismissState;
        this.visibleState = visibleState;
        this.refreshState = refreshState;
        this.bannerState = bannerState;
        this.settingsState = settingsState;
        this.cache = cache;
        this.preferences = preferences;
        this.hintState = hintState;
        this.progressState = progressState;
        this.warningState = warningState;
        this.alertState = alertState;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.pendingActionState = pendingActionState;
        this.actionState = actionState;
        this.resultState = resultState;
        this.selectionState = selectionState;
        this.context = context;
    }

    @Override
    public final Object a(Object obj) {
        // A non-String argument fails here with ClassCastException before handleCommand runs.
        final String s = (String)obj;
        v3.j_2.e("key", s);
        PolicyParentCenterKt.handleCommand(this.enabledState, this.statusState, this.countState, this.timeState, this.scope, this.lastSeenState, this.expiryState, this.loadingState, this.errorState, this.retryState, this.dismissState, this.visibleState, this.refreshState, this.bannerState, this.settingsState, this.cache, this.preferences, this.hintState, this.progressState, this.warningState, this.alertState, this.sheetState, this.dialogState, this.pendingActionState, this.actionState, this.resultState, this.selectionState, this.context, s);
        // f3.n_2.a is returned as the callback's result in every case.
        return f3.n_2.a;
    }
}
