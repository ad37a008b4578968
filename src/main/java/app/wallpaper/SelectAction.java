/*
 * The confirm button of FamilyBindingContent's option picker (kind 1): confirms the option the
 * picker's state holds (its key) through onConfirm.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import app.functions.ActionCallback;
import kotlin.jvm.functions.Function1;

public final class SelectAction implements ActionCallback {
    private final Function1 onConfirm;
    private final MutableState state;
    private final int kind;

    public SelectAction(Function1 onConfirm, MutableState state, int kind) {
        this.onConfirm = onConfirm;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        return onConfirm.invoke(state.getValue());
    }
}
