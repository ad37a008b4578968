/*
 * When invoked, sets nameState to false and then hands all captured state holders, extras, scope
 * and pinState to PolicyParentCenterKt.setScreen, along with a target chosen from pinInfo. Every field
 * is set once in the constructor and b() only reads them, so repeated calls pass the same inputs.
 */
package app.ui;

import java.util.Map;

public final class ResetStateAction implements u3.a {
    public final D.f0_2 nameState;
    public final D.f0_2 visibleState;
    public final D.f0_2 resultState;
    public final D.f0_2 focusManager;
    public final D.f0_2 dialogState;
    public final D.f0_2 pendingState;
    public final D.f0_2 selectedState;
    public final Map extras;
    public final F3.B_2 scope;
    public final U.t_2 pinState;
    public final D.f0_2 errorState;
    public final boolean pinInfo;

    /**
     * The parameter order differs from both the field order and setScreen's order. Many arguments
     * share the type D.f0_2, so swapping two of them still compiles.
     */
    public ResetStateAction(boolean pinInfo, D.f0_2 nameState, F3.B_2 scope, D.f0_2 visibleState, D.f0_2 dialogState, D.f0_2 errorState, D.f0_2 resultState, D.f0_2 focusManager, D.f0_2 pendingState, D.f0_2 selectedState, Map extras, U.t_2 pinState) {
        this.pinInfo = pinInfo;
        this.nameState = nameState;
        this.scope = scope;
        this.visibleState = visibleState;
        this.dialogState = dialogState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.focusManager = focusManager;
        this.pendingState = pendingState;
        this.selectedState = selectedState;
        this.extras = extras;
        this.pinState = pinState;
    }

    @Override
    public final Object b() {
        Boolean value = Boolean.FALSE;
        this.nameState.setValue(value);
        // pinInfo true selects ActionDialog.INSTANCE, and false selects ActionStart.INSTANCE.
        ItemSelection itemSelection = this.pinInfo ? ActionDialog.INSTANCE : ActionStart.INSTANCE;
        PolicyParentCenterKt.setScreen(this.scope, this.visibleState, this.dialogState, this.errorState, this.resultState, this.focusManager, this.pendingState, this.selectedState, this.extras, this.pinState, itemSelection);
        return f3.n_2.a;
    }
}
