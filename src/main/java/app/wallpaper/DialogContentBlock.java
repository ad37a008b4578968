/*
 * Builds dialog content, and mode picks one of five bodies. Mode 0 shows the lock dialog for the
 * current LockDialogState, and modes 1 and 2 lay out a two-entry choice row. Modes 3 and 4 build
 * titled dialogs that nest a mode-1 or mode-2 block inside DetailComponents.ContentBox. Any other
 * mode shows a heading string above a ContentBox built from G0.c_2. The outer mode 3 or 4 hands
 * its state holder and both callbacks to the nested row, so the row's marks follow the same state
 * value.
 */
package app.wallpaper;

import app.theme.AppTypography;
import app.ui.DetailComponents;
import app.ui.PinPadKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DialogContentBlock implements Function3 {
    public final int mode;
    /**
     * Holds a state whose value is a LockDialogState for mode 0 and a number for modes 1 to 4. The
     * default mode keeps its heading String here.
     */
    public final Object stateHolder;
    public final Function0 onAction;
    /**
     * Typed as Object because the default mode stores a U.t_2 here, while the other modes cast it
     * to the second callback.
     */
    public final Object onConfirm;

    /**
     * Called by modes 3 and 4, with mode 1 or 2, to build their inner rows.
     */
    public DialogContentBlock(int i, D.f0_2 stateHolder, Function0 onAction, Function0 onConfirm) {
        this.mode = i;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
        this.stateHolder = stateHolder;
    }

    /**
     * Accepts any objects, and the branch for the given mode casts them. The default mode needs a
     * String and a U.t_2; the others need a state holder and a Function0.
     */
    public DialogContentBlock(Object obj, Function0 actionCallback, Object obj2, int i) {
        this.mode = i;
        this.stateHolder = obj;
        this.onAction = actionCallback;
        this.onConfirm = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Object obj4 = this.stateHolder;
        Function0 actionCallback = this.onAction;
        Object obj5 = this.onConfirm;
        switch (i) {
            case 0:
                D.Y0_2 mutableState = (D.f0_2) obj4;
                D.u_2 composer = (D.u_2) obj2;
                v3.j_2.e("$this$AnimatedVisibility", (l.v_2) obj);
                LockDialogState lockDialogState = (LockDialogState) mutableState.getValue();
                // A null state still passes through c0, with its own key, and the shared q(false),
                // but skips LockDialog.
                if (lockDialogState != null) {
                    composer.c0(1467332957);
                    ErrorContent.LockDialog(lockDialogState, actionCallback, (Function0) obj5, composer, 0);
                } else {
                    composer.c0(1467332956);
                }
                composer.q(false);
                return Unit.INSTANCE;
            case 1:
                D.Y0_2 mutableState2 = (D.f0_2) obj4;
                t.Q_2 rowScope = (t.Q_2) obj;
                D.u_2 composer2 = (D.u_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                v3.j_2.e("$this$DialogActions", rowScope);
                // When the bits under 6 of the incoming int are clear, they are filled from
                // composer.g(rowScope) with 4 or 2 before T checks the value.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(rowScope) ? 4 : 2;
                }
                // When T answers false, nothing is emitted and W is called instead. Only the bits
                // under 14 are forwarded to each ItemRow.
                if (composer2.T(intValue2 & 1, (intValue2 & 19) != 18)) {
                    String A2 = q1.d_2.A(2131493669, composer2);
                    // Value 0 marks the first entry and value 1 the second; any other value marks
                    // neither. The first entry runs onAction, the second onConfirm.
                    boolean z = ((Number) mutableState2.getValue()).intValue() == 0;
                    int i2 = intValue2 & 14;
                    PinPadKt.ItemRow(rowScope, A2, z, false, actionCallback::invoke, composer2, i2, 4);
                    PinPadKt.ItemRow(rowScope, q1.d_2.A(2131493670, composer2), ((Number) mutableState2.getValue()).intValue() == 1, true, ((Function0) obj5)::invoke, composer2, i2 | 3072, 0);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            case 2:
                D.Y0_2 mutableState3 = (D.f0_2) obj4;
                t.Q_2 rowScope2 = (t.Q_2) obj;
                D.u_2 composer3 = (D.u_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                v3.j_2.e("$this$DialogActions", rowScope2);
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.g(rowScope2) ? 4 : 2;
                }
                // Same layout as mode 1, differing only in its two text resources.
                if (composer3.T(intValue3 & 1, (intValue3 & 19) != 18)) {
                    String A3 = q1.d_2.A(2131493676, composer3);
                    boolean z2 = ((Number) mutableState3.getValue()).intValue() == 0;
                    int i3 = intValue3 & 14;
                    PinPadKt.ItemRow(rowScope2, A3, z2, false, actionCallback::invoke, composer3, i3, 4);
                    PinPadKt.ItemRow(rowScope2, q1.d_2.A(2131493674, composer3), ((Number) mutableState3.getValue()).intValue() == 1, true, ((Function0) obj5)::invoke, composer3, i3 | 3072, 0);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            case 3:
                D.f0_2 mutableState4 = (D.f0_2) obj4;
                t.q columnScope = (t.q) obj;
                D.u_2 composer4 = (D.u_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                v3.j_2.e("$this$PolicyDialogRoot", columnScope);
                if (composer4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    D3.j_2.b(q1.d_2.A(2131493671, composer4), null, AppTypography.titleStyle, 0, false, 0, 0, composer4, 0, 1018);
                    float f = 10;
                    P.j_2 modifierCompanion = P.j_2.a;
                    // Both body texts use bodyStyle with the size from x3.a.w(14) swapped in; only
                    // the resource differs.
                    D3.j_2.b(A1.t_2.C(modifierCompanion, f, composer4, 2131493091, composer4), null, y0.K_2.a(AppTypography.bodyStyle, 0L, x3.a.w(14), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, composer4, 0, 1018);
                    D3.j_2.b(A1.t_2.C(modifierCompanion, f, composer4, 2131493668, composer4), null, y0.K_2.a(AppTypography.bodyStyle, 0L, x3.a.w(14), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, composer4, 0, 1018);
                    q1.d_2.e(composer4, androidx.compose.foundation.layout.a.f(modifierCompanion, 16));
                    // The inner mode-1 row receives this block's state and both callbacks.
                    DetailComponents.buttonRow(null, L.j_2.e(1066364055, new DialogContentBlock(1, mutableState4, actionCallback, (Function0) obj5), composer4), composer4, 48);
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            case 4:
                D.f0_2 mutableState5 = (D.f0_2) obj4;
                t.q columnScope2 = (t.q) obj;
                D.u_2 composer5 = (D.u_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                v3.j_2.e("$this$PolicyDialogRoot", columnScope2);
                if (composer5.T(intValue5 & 1, (intValue5 & 17) != 16)) {
                    D3.j_2.b(q1.d_2.A(2131493677, composer5), null, AppTypography.titleStyle, 0, false, 0, 0, composer5, 0, 1018);
                    P.j_2 modifierCompanion2 = P.j_2.a;
                    // One body text instead of mode 3's two.
                    D3.j_2.b(A1.t_2.C(modifierCompanion2, 10, composer5, 2131493675, composer5), null, y0.K_2.a(AppTypography.bodyStyle, 0L, x3.a.w(14), null, 0L, null, 0, 0L, 16777213), 0, false, 0, 0, composer5, 0, 1018);
                    q1.d_2.e(composer5, androidx.compose.foundation.layout.a.f(modifierCompanion2, 16));
                    // Nests mode 2 the same way mode 3 nests mode 1.
                    DetailComponents.buttonRow(null, L.j_2.e(-841557064, new DialogContentBlock(2, mutableState5, actionCallback, (Function0) obj5), composer5), composer5, 48);
                } else {
                    composer5.W();
                }
                return Unit.INSTANCE;
            default:
                // onConfirm holds a U.t_2 here and is passed, with onAction and the value 6, to
                // G0.c_2 for the ContentBox contents.
                String str = (String) obj4;
                U.t_2 colorScheme = (U.t_2) obj5;
                t.q columnScope3 = (t.q) obj;
                D.u_2 composer6 = (D.u_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                v3.j_2.e("$this$FocusTrapColumn", columnScope3);
                if (composer6.T(intValue6 & 1, (intValue6 & 17) != 16)) {
                    D3.j_2.b(str, null, AppTypography.headingStyle, 0, false, 0, 0, composer6, 0, 1018);
                    q1.d_2.e(composer6, androidx.compose.foundation.layout.a.f(P.j_2.a, 20));
                    DetailComponents.buttonRow(null, L.j_2.e(-173077687, new G0.c_2(actionCallback, 6, colorScheme), composer6), composer6, 48);
                } else {
                    composer6.W();
                }
                return Unit.INSTANCE;
        }
    }
}
