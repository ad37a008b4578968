/*
 * Dialog bodies of one R8 kind group (the group of H2.OpenStatusDialogContent): new
 * ConfirmDialogBody(kind, initialRequester, otherRequester, onDismiss, onConfirm). Kind 3 is built
 * (DetailComponents.ConfirmDialog, e.g. RestrictionScreen's exit dialog): a column with the confirm
 * button (string notice_dismiss), which gets the first focus (ConfirmDialog's ContentState effect
 * focuses initialRequester), and the cancel button (string keypad_cancel) running onDismiss.
 */
package app.family;

import app.functions.ActionCallback;
import app.theme.AppTypography;
import app.ui.DetailComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogBody implements Function2<Object, Object, Object> {
    public final int kind;
    public final U.t_2 initialRequester;
    public final U.t_2 otherRequester;
    public final ActionCallback onDismiss;
    public final ActionCallback onConfirm;

    public ConfirmDialogBody(int kind, U.t_2 initialRequester, U.t_2 otherRequester, ActionCallback onDismiss,
                             ActionCallback onConfirm) {
        this.kind = kind;
        this.initialRequester = initialRequester;
        this.otherRequester = otherRequester;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        if (kind != 3) {
            throw new IllegalStateException("ConfirmDialogBody kind " + kind);
        }
        D.u_2 composer = (D.u_2) composerArg;
        t.i_2.startLayout(composer, P.j_2.a, t.n_2.a(t.e_2.d, P.b_2.u, composer, 54));
        DetailComponents.ButtonContent(q1.d_2.A(2131493149, composer), onConfirm, new J0.f_2(220f), null, initialRequester,
                false, false, false, 0f, AppTypography.button, null, null, composer, 0, 0, 7672);
        DetailComponents.ButtonContent(q1.d_2.A(2131493303, composer), onDismiss, new J0.f_2(220f), null, otherRequester,
                false, false, false, 0f, AppTypography.button, null, null, composer, 0, 0, 7672);
        t.i_2.endLayout(composer);
        return Unit.INSTANCE;
    }
}
