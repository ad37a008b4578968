/*
 * One-state actions over a flag or message state (one R8 group, the kind picks the body):
 * kinds 3 and 4 set the flag (DetailComponents: the focus-start callback sets hasFocus, the back
 * callback opens the exit dialog), kind 5 clears it (the exit dialog's dismiss), kinds 6, 7 and 8
 * are canDismiss of the PIN verify, change and setup dialogs (true while the dialog is not busy),
 * kind 14 clears the error message of the quiz start shell's banner.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class FlagSetterLambda implements u3.a, app.functions.ActionCallback {
    public final MutableState state;
    public final int kind;

    public FlagSetterLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        MutableState<Object> flag = (MutableState<Object>) state;
        switch (kind) {
            case 6:
            case 7:
            case 8:
                return !(Boolean) flag.getValue();
            case 5:
                flag.setValue(Boolean.FALSE);
                return f3.n_2.a;
            case 14:
                flag.setValue(null);
                return f3.n_2.a;
            default:
                flag.setValue(Boolean.TRUE);
                return f3.n_2.a;
        }
    }
}
