/*
 * Renders the body and the button row of several two-button confirmation dialogs, choosing the
 * variant by caseId. The body cases (0, 1, 4, 7) draw a title, a message in secondary colour, a
 * spacer and a ContentBox. That ContentBox's content is a new UpdateDialogContent for the matching
 * button row: 0 nests 3, 1 nests 2, 4 nests 5, and 7 nests 8, which falls to default. Case 6 is a
 * button row that no case here nests. Every nested instance gets the same four references
 * unchanged, so each button row calls the same cancelAction and confirmAction and links focus
 * between the same two refs.
 */
package app.family;

import app.audio.AudioScreenKt;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.IconType;
import app.theme.ShieldIcon;
import app.ui.DetailComponents;
import app.ui.DeviceRuleScreens;

/**
 * One class serves every variant, so each body case can pass an instance of its own type as the
 * ContentBox content instead of needing a second class.
 */
public final class UpdateDialogContent implements u3.f_2 {
    /**
     * Picks the branch in e. Values 0 to 7 have their own cases, and any other value, such as the
     * 8 that case 7 passes, draws the default button row.
     */
    public final int caseId;
    /**
     * Always goes to the first, non-confirm button of a row, which gets false as its fifth
     * argument.
     */
    public final u3.a cancelAction;
    /**
     * The cancel button gets this as its ref, and the confirm button gets it as the first argument
     * of its slot state. focusRequester is used the other way round, so each button's state names
     * the other button's ref.
     */
    public final U.t_2 anchorRef;
    public final U.t_2 focusRequester;
    /**
     * Always goes to the second button of a row, which gets true as its fifth argument and the
     * larger flag value.
     */
    public final u3.a confirmAction;

    /**
     * The argument order (caseId, anchorRef, focusRequester, cancel, confirm) differs from the
     * field order. Every nested construction below follows it, so swapping the two refs in one
     * call swaps the focus links of that row's buttons.
     */
    public UpdateDialogContent(int caseId, U.t_2 anchorRef, U.t_2 focusRequester, u3.a cancelAction, u3.a confirmAction) {
        this.caseId = caseId;
        this.cancelAction = cancelAction;
        this.anchorRef = anchorRef;
        this.focusRequester = focusRequester;
        this.confirmAction = confirmAction;
    }

    @Override
    public final Object e(Object item, Object $composer, Object changed) {
        switch (this.caseId) {
            case 0:
                t.q parent = (t.q) item;
                D.u_2 $composer2 = (D.u_2) $composer;
                int $dirty = ((Integer) changed).intValue();
                v3.j_2.e("$this$FocusTrapColumn", parent);
                // T is given bit 0 of the flags and whether bits 0 and 4 together differ from 16.
                // If it returns false, the branch calls W and draws nothing. For example, changed
                // = 16 gives (16 & 17) != 16 as false.
                if ($composer2.T($dirty & 1, ($dirty & 17) != 16)) {
                    AudioScreenKt.SimpleText(q1.d_2.A(2131493191, $composer2), null, AppTypography.title, 0, false, 0, 0, $composer2, 0, 1018);
                    // The message style is built from AppTypography.body and
                    // AppColors.textSecondary with the same trailing constant. The identical call
                    // appears in all four body cases, so a style change has to be made in each.
                    AudioScreenKt.SimpleText(A1.t_2.C(P.j_2.a, 10, $composer2, 2131493189, $composer2), null, y0.K_2.a(AppTypography.body, AppColors.textSecondary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer2, 0, 1018);
                    // An 18-unit gap separates the message from the buttons here and in cases 1
                    // and 7. Case 4 uses 20 and adds a trailing 4.
                    q1.d_2.e($composer2, androidx.compose.foundation.layout.a.f(P.j_2.a, 18));
                    // The content is a fresh instance with caseId 3, the button row for this body,
                    // carrying the same refs and actions. Each body case uses a different integer
                    // key.
                    DetailComponents.buttonRow(null, L.j_2.e(722046864, new UpdateDialogContent(3, this.anchorRef, this.focusRequester, this.cancelAction, this.confirmAction), $composer2), $composer2, 48);
                } else {
                    $composer2.W();
                }
                return f3.n_2.a;
            case 1:
                t.q parent2 = (t.q) item;
                D.u_2 $composer3 = (D.u_2) $composer;
                int $dirty2 = ((Integer) changed).intValue();
                v3.j_2.e("$this$FocusTrapColumn", parent2);
                if ($composer3.T($dirty2 & 1, ($dirty2 & 17) != 16)) {
                    // This is the same layout as case 0, with its own title and message resources.
                    AudioScreenKt.SimpleText(q1.d_2.A(2131493196, $composer3), null, AppTypography.title, 0, false, 0, 0, $composer3, 0, 1018);
                    AudioScreenKt.SimpleText(A1.t_2.C(P.j_2.a, 10, $composer3, 2131493193, $composer3), null, y0.K_2.a(AppTypography.body, AppColors.textSecondary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer3, 0, 1018);
                    q1.d_2.e($composer3, androidx.compose.foundation.layout.a.f(P.j_2.a, 18));
                    // Pairs this body with button case 2.
                    DetailComponents.buttonRow(null, L.j_2.e(1618848916, new UpdateDialogContent(2, this.anchorRef, this.focusRequester, this.cancelAction, this.confirmAction), $composer3), $composer3, 48);
                } else {
                    $composer3.W();
                }
                return f3.n_2.a;
            case 2:
                // Button rows take a t.Q_2 receiver, unlike the t.q receiver of the body cases.
                // They also use a wider mask that includes bits 1 and 2 for that receiver.
                t.Q_2 qVar = (t.Q_2) item;
                D.u_2 $composer4 = (D.u_2) $composer;
                int $dirty3 = ((Integer) changed).intValue();
                v3.j_2.e("$this$DialogActions", qVar);
                // When bits 1 and 2 say nothing about the receiver, the code asks g about qVar and
                // ORs in 4 or 2. For example, changed = 0 becomes 4 if g returns true, else 2.
                if (($dirty3 & 6) == 0) {
                    $dirty3 |= $composer4.g(qVar) ? 4 : 2;
                }
                // This gate masks with 19 (bits 0, 1 and 4) and compares with 18. changed = 18
                // skips the g call because 18 & 6 = 2. Then 18 & 19 = 18, so the second argument
                // is false and the row goes to W.
                if ($composer4.T($dirty3 & 1, ($dirty3 & 19) != 18)) {
                    // The cancel label is read into a local, and the confirm label is looked up
                    // inline below. Case 3 and default share this cancel resource.
                    String btnText = q1.d_2.A(2131493194, $composer4);
                    U.t_2 focusRequesterOfBtn = this.focusRequester;
                    // The cancel button's slot state takes focusRequester in second position with
                    // 1. The confirm button's state below takes anchorRef first with 2.
                    D.X_2 focusStateOfBtn = DeviceRuleScreens.newSlotState(null, focusRequesterOfBtn, 1);
                    // The cancel button keeps only bits 1 to 3 of the dirty flags (& 14) and adds
                    // 3072. The final 120 differs from the confirm button's 112.
                    DetailComponents.rowButton(qVar, btnText, this.cancelAction, this.anchorRef, false, false, null, focusStateOfBtn, $composer4, ($dirty3 & 14) | 3072, 120);
                    // The confirm button uses focusRequester as its ref, the same object the
                    // cancel button's state was built from, and gets 27648 instead of 3072.
                    DetailComponents.rowButton(qVar, q1.d_2.A(2131493195, $composer4), this.confirmAction, focusRequesterOfBtn, true, false, null, DeviceRuleScreens.newSlotState(this.anchorRef, null, 2), $composer4, ($dirty3 & 14) | 27648, 112);
                } else {
                    $composer4.W();
                }
                return f3.n_2.a;
            case 3:
                t.Q_2 qVar2 = (t.Q_2) item;
                D.u_2 $composer5 = (D.u_2) $composer;
                int $dirty4 = ((Integer) changed).intValue();
                v3.j_2.e("$this$DialogActions", qVar2);
                if (($dirty4 & 6) == 0) {
                    $dirty4 |= $composer5.g(qVar2) ? 4 : 2;
                }
                if ($composer5.T($dirty4 & 1, ($dirty4 & 19) != 18)) {
                    // This shares the cancel label resource with the default row. Only the confirm
                    // label below is specific to this row.
                    String btnText2 = q1.d_2.A(2131493190, $composer5);
                    U.t_2 focusRequesterOfBtn2 = this.focusRequester;
                    D.X_2 focusStateOfBtn2 = DeviceRuleScreens.newSlotState(null, focusRequesterOfBtn2, 1);
                    DetailComponents.rowButton(qVar2, btnText2, this.cancelAction, this.anchorRef, false, false, null, focusStateOfBtn2, $composer5, ($dirty4 & 14) | 3072, 120);
                    DetailComponents.rowButton(qVar2, q1.d_2.A(2131493634, $composer5), this.confirmAction, focusRequesterOfBtn2, true, false, null, DeviceRuleScreens.newSlotState(this.anchorRef, null, 2), $composer5, ($dirty4 & 14) | 27648, 112);
                } else {
                    $composer5.W();
                }
                return f3.n_2.a;
            case 4:
                t.q parent3 = (t.q) item;
                D.u_2 $composer6 = (D.u_2) $composer;
                int $dirty5 = ((Integer) changed).intValue();
                v3.j_2.e("$this$FocusTrapColumn", parent3);
                // Unlike the other body cases, this one first opens its own column, holding an
                // icon and the title, before drawing the message.
                if ($composer6.T($dirty5 & 1, ($dirty5 & 17) != 16)) {
                    P.d_2 horizontal = P.b_2.r;
                    D.u_2 $this$Column$iv = $composer6;
                    // The measure policy is built from t.e_2.g(10) and the horizontal alignment
                    // P.b_2.r, with flag 54.
                    t.P_2 rememberColumnMeasurePolicy = t.O_2.a(t.e_2.g(10), horizontal, $this$Column$iv, 54);
                    long compoundKeyHash = $this$Column$iv.T;
                    // Folds the 64-bit compound key into an int by XORing its high half into its
                    // low half. For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int $changed$iv$iv$iv$iv = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                    D.t0_2 localMap$iv$iv$iv$iv = $this$Column$iv.m();
                    P.m_2 modifier$iv$iv$iv$iv = K.c_2.M($this$Column$iv, P.j_2.a);
                    o0.g_2.g.getClass();
                    o0.e_2 constructor$iv$iv$iv$iv = o0.f_2.b;
                    // f0 is called first. Then S decides between calling l with the constructor
                    // and calling p0. The measure policy, local map and modifier are set only
                    // after that choice.
                    $this$Column$iv.f0();
                    if ($this$Column$iv.S) {
                        $this$Column$iv.l(constructor$iv$iv$iv$iv);
                    } else {
                        $this$Column$iv.p0();
                    }
                    D.b_2.C($this$Column$iv, rememberColumnMeasurePolicy, o0.f_2.f);
                    D.b_2.C($this$Column$iv, localMap$iv$iv$iv$iv, o0.f_2.e);
                    o0.d_2 block$iv$iv$iv$iv = o0.f_2.g;
                    // The block runs when S is true or when the value read by Q differs from the
                    // folded hash. While the hash stays the same, it is not run again.
                    if ($this$Column$iv.S || !v3.j_2.a($this$Column$iv.Q(), $changed$iv$iv$iv$iv)) {
                        c3.v_2.w($changed$iv$iv$iv$iv, $this$Column$iv, $changed$iv$iv$iv$iv, block$iv$iv$iv$iv);
                    }
                    D.b_2.C($this$Column$iv, modifier$iv$iv$iv$iv, o0.f_2.d);
                    // Draws a Shield icon in the accent colour with size argument 26 as the
                    // column's first child.
                    ShieldIcon.Icon(IconType.Shield, AppColors.accent, 26, null, 0.0f, $composer6, 390, 24);
                    AudioScreenKt.SimpleText(q1.d_2.A(2131492959, $composer6), null, AppTypography.title, 0, false, 0, 0, $composer6, 0, 1018);
                    // q(true) closes the column opened above, so only the icon and title are
                    // inside it. The message, spacers and ContentBox follow outside the column.
                    $composer6.q(true);
                    // The message gap here is 12, against 10 in the other body cases.
                    AudioScreenKt.SimpleText(A1.t_2.C(P.j_2.a, 12, $composer6, 2131492956, $composer6), null, y0.K_2.a(AppTypography.body, AppColors.textSecondary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer6, 0, 1018);
                    // Uses a 20-unit gap before the buttons and a 4-unit gap after the ContentBox,
                    // where cases 0, 1 and 7 have an 18-unit gap and nothing after.
                    q1.d_2.e($composer6, androidx.compose.foundation.layout.a.f(P.j_2.a, 20));
                    // Nests the button row through caseId 5.
                    DetailComponents.buttonRow(null, L.j_2.e(899950975, new UpdateDialogContent(5, this.anchorRef, this.focusRequester, this.cancelAction, this.confirmAction), $composer6), $composer6, 48);
                    q1.d_2.e($composer6, androidx.compose.foundation.layout.a.f(P.j_2.a, 4));
                } else {
                    $composer6.W();
                }
                return f3.n_2.a;
            case 5:
                t.Q_2 qVar3 = (t.Q_2) item;
                D.u_2 $composer7 = (D.u_2) $composer;
                int $dirty6 = ((Integer) changed).intValue();
                v3.j_2.e("$this$DialogActions", qVar3);
                if (($dirty6 & 6) == 0) {
                    $dirty6 |= $composer7.g(qVar3) ? 4 : 2;
                }
                if ($composer7.T($dirty6 & 1, ($dirty6 & 19) != 18)) {
                    // Case 5 has its own cancel and confirm resources, unlike case 3 and default,
                    // which share a cancel label.
                    String btnText3 = q1.d_2.A(2131492957, $composer7);
                    U.t_2 focusRequesterOfBtn3 = this.focusRequester;
                    D.X_2 focusStateOfBtn3 = DeviceRuleScreens.newSlotState(null, focusRequesterOfBtn3, 1);
                    DetailComponents.rowButton(qVar3, btnText3, this.cancelAction, this.anchorRef, false, false, null, focusStateOfBtn3, $composer7, ($dirty6 & 14) | 3072, 120);
                    DetailComponents.rowButton(qVar3, q1.d_2.A(2131492958, $composer7), this.confirmAction, focusRequesterOfBtn3, true, false, null, DeviceRuleScreens.newSlotState(this.anchorRef, null, 2), $composer7, ($dirty6 & 14) | 27648, 112);
                } else {
                    $composer7.W();
                }
                return f3.n_2.a;
            // No case in this class nests caseId 6, so this row is built only by code that
            // constructs it directly.
            case 6:
                t.Q_2 qVar4 = (t.Q_2) item;
                D.u_2 $composer8 = (D.u_2) $composer;
                int $dirty7 = ((Integer) changed).intValue();
                v3.j_2.e("$this$DialogActions", qVar4);
                if (($dirty7 & 6) == 0) {
                    $dirty7 |= $composer8.g(qVar4) ? 4 : 2;
                }
                if ($composer8.T($dirty7 & 1, ($dirty7 & 19) != 18)) {
                    U.t_2 focusRequesterOfBtn4 = this.focusRequester;
                    D.X_2 focusStateOfBtn4 = DeviceRuleScreens.newSlotState(null, focusRequesterOfBtn4, 1);
                    // The labels here are string literals instead of resource lookups. Both flag
                    // values are 48 higher than in the other rows (3120 and 27696 against 3072 and
                    // 27648).
                    DetailComponents.rowButton(qVar4, "取消", this.cancelAction, this.anchorRef, false, false, null, focusStateOfBtn4, $composer8, ($dirty7 & 14) | 3120, 120);
                    DetailComponents.rowButton(qVar4, "确认退出", this.confirmAction, focusRequesterOfBtn4, true, false, null, DeviceRuleScreens.newSlotState(this.anchorRef, null, 2), $composer8, ($dirty7 & 14) | 27696, 112);
                } else {
                    $composer8.W();
                }
                return f3.n_2.a;
            case 7:
                t.q parent4 = (t.q) item;
                D.u_2 $composer9 = (D.u_2) $composer;
                int $dirty8 = ((Integer) changed).intValue();
                v3.j_2.e("$this$FocusTrapColumn", parent4);
                if ($composer9.T($dirty8 & 1, ($dirty8 & 17) != 16)) {
                    // This is the body for the row reached through default, with its own title and
                    // message resources.
                    AudioScreenKt.SimpleText(q1.d_2.A(2131493188, $composer9), null, AppTypography.title, 0, false, 0, 0, $composer9, 0, 1018);
                    AudioScreenKt.SimpleText(A1.t_2.C(P.j_2.a, 10, $composer9, 2131493186, $composer9), null, y0.K_2.a(AppTypography.body, AppColors.textSecondary, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 0, 0, $composer9, 0, 1018);
                    q1.d_2.e($composer9, androidx.compose.foundation.layout.a.f(P.j_2.a, 18));
                    // Nests the default branch by passing caseId 8.
                    DetailComponents.buttonRow(null, L.j_2.e(-1338904370, new UpdateDialogContent(8, this.anchorRef, this.focusRequester, this.cancelAction, this.confirmAction), $composer9), $composer9, 48);
                } else {
                    $composer9.W();
                }
                return f3.n_2.a;
            // Reached for 8 and for any other value not listed, and serves as the button row of
            // case 7.
            default:
                t.Q_2 qVar5 = (t.Q_2) item;
                D.u_2 $composer10 = (D.u_2) $composer;
                int $dirty9 = ((Integer) changed).intValue();
                v3.j_2.e("$this$DialogActions", qVar5);
                if (($dirty9 & 6) == 0) {
                    $dirty9 |= $composer10.g(qVar5) ? 4 : 2;
                }
                if ($composer10.T($dirty9 & 1, ($dirty9 & 19) != 18)) {
                    // Uses the same cancel resource as case 3 but a different confirm resource
                    // below.
                    String btnText4 = q1.d_2.A(2131493190, $composer10);
                    U.t_2 focusRequesterOfBtn5 = this.focusRequester;
                    D.X_2 focusStateOfBtn5 = DeviceRuleScreens.newSlotState(null, focusRequesterOfBtn5, 1);
                    DetailComponents.rowButton(qVar5, btnText4, this.cancelAction, this.anchorRef, false, false, null, focusStateOfBtn5, $composer10, ($dirty9 & 14) | 3072, 120);
                    DetailComponents.rowButton(qVar5, q1.d_2.A(2131493187, $composer10), this.confirmAction, focusRequesterOfBtn5, true, false, null, DeviceRuleScreens.newSlotState(this.anchorRef, null, 2), $composer10, ($dirty9 & 14) | 27648, 112);
                } else {
                    $composer10.W();
                }
                return f3.n_2.a;
        }
    }
}
