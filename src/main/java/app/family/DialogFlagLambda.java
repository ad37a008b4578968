/*
 * Dialog actions that R8 grouped under one class (an action, a dialog flag state, the kind). Only
 * kind 2 is built: the confirm button of DetailComponents.RestrictionScreen's exit dialog, which
 * closes the dialog and then runs the screen's exit action.
 */
package app.family;

import androidx.compose.runtime.MutableState;

public final class DialogFlagLambda implements u3.a, app.functions.ActionCallback {
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState dialogShown;
    public final int kind;

    public DialogFlagLambda(kotlin.jvm.functions.Function0 action, MutableState dialogShown, int kind) {
        this.action = action;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        if (kind != 2) {
            throw new IllegalStateException("DialogFlagLambda kind " + kind);
        }
        ((MutableState<Object>) dialogShown).setValue(Boolean.FALSE);
        action.invoke();
        return f3.n_2.a;
    }
}
