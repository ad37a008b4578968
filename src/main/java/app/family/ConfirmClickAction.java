/*
 * The confirm button of FamilyBindingContent's two-button dialog row (kind 0): runs the dialog's
 * onConfirm. The row's shared state is handed along with it and left as it is.
 */
package app.family;

import androidx.compose.runtime.MutableState;
import app.functions.ActionCallback;

public final class ConfirmClickAction implements ActionCallback {
    private final ActionCallback onConfirm;
    private final MutableState state;
    private final int kind;

    public ConfirmClickAction(ActionCallback onConfirm, MutableState state, int kind) {
        this.onConfirm = onConfirm;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onConfirm.invoke();
    }
}
