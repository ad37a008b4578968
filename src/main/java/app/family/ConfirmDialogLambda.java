/*
 * Restart blocks of the confirm and PIN dialogs (one R8 group): kind 2 composes
 * DetailComponents.ConfirmDialog again (onDismiss, onConfirm), kind 3 PinPadKt.PinEntryDialog
 * (second capture onDismiss, third the current PIN, fourth onSave), kind 4 PinPadKt.PinVerifyDialog
 * (second capture the message, third onDismiss, fourth onVerified).
 */
package app.family;

import app.ui.KeyEventQueue;
import app.ui.PinPadKt;

public final class ConfirmDialogLambda implements u3.e_2 {
    public final KeyEventQueue keyRouter;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public ConfirmDialogLambda(KeyEventQueue keyRouter, Object second, Object third, Object fourth,
            int changed, int kind) {
        this.keyRouter = keyRouter;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    public ConfirmDialogLambda(app.functions.ActionCallback onDismiss, app.functions.ActionCallback onConfirm,
            int changed,
            int kind) {
        this(null, onDismiss, onConfirm, null, changed, kind);
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        int flags = D.b_2.F(changed | 1);
        if (kind == 2) {
            app.ui.DetailComponents.ConfirmDialog((app.functions.ActionCallback) second,
                    (app.functions.ActionCallback) third,
                    (D.u_2) composer, flags);
        } else if (kind == 3) {
            PinPadKt.PinEntryDialog(keyRouter, (u3.a) second, (String) third, (u3.f_2) fourth, (D.u_2) composer, flags);
        } else {
            PinPadKt.PinVerifyDialog(keyRouter, (String) second, (u3.a) third, (u3.c_2) fourth,
                    (D.u_2) composer, flags);
        }
        return f3.n_2.a;
    }
}
