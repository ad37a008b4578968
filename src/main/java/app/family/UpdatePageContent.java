/*
 * Draws one of two pieces of update UI, depending on which constructor was used. The first
 * constructor (caseId 0) builds a box holding animated page content. The second (caseId 1) builds
 * a two-button row whose primary action is an UpdatePermissionAction. The fields are shared and
 * hold different types per constructor, so every cast in e depends on caseId. installState holds a
 * Page or a BlockedState, updateInfo a HomeViewModel or a Context, lastChecked a LocalDateTime or
 * a U.t_2, and onDismiss a u3.c_2 or a u3.a.
 */
package app.family;

import android.content.Context;

import app.audio.AudioScreenKt;
import app.compose.lambda.DrawLambdaSet;
import app.home.HomeViewModel;
import app.home.Page;
import app.liquidglass.LiquidGlass;
import app.ui.DetailComponents;
import app.update.BlockedState;

import java.time.LocalDateTime;

public final class UpdatePageContent implements u3.f_2 {
    public final int caseId;
    public final boolean visible;
    public final Object installState;
    public final Object updateInfo;
    public final Object lastChecked;
    public final boolean hasUpdate;
    public final f3.c_2 onDismiss;

    public UpdatePageContent(boolean visible, Page page, HomeViewModel homeViewModel, LocalDateTime lastChecked, boolean hasUpdate, u3.c_2 onDismiss) {
        this.caseId = 0;
        this.visible = visible;
        this.installState = page;
        this.updateInfo = homeViewModel;
        this.lastChecked = lastChecked;
        this.hasUpdate = hasUpdate;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object item, Object item2, Object item3) {
        switch (this.caseId) {
            case 0: {
                l.v_2 $this$AnimatedVisibility = (l.v_2) item;
                D.u_2 $composer = (D.u_2) item2;
                ((Integer) item3).intValue();
                v3.j_2.e("$this$AnimatedVisibility", $this$AnimatedVisibility);
                boolean $dirty = this.visible;
                P.j_2 modifier = P.j_2.a;
                // The modifier chain is applied in order: width-related call with 300, then
                // withFocusable, then applyLiquidGlass with 24, the visible flag and 10.
                P.m_2 modifier3 = LiquidGlass.applyLiquidGlass(AudioScreenKt.withFocusable(androidx.compose.foundation.layout.a.u(modifier, 300)), 24, $dirty, 10);
                t.p_2 rememberBoxMeasurePolicy = t.n_2.a(t.e_2.c, P.b_2.t, $composer, 0);
                long compoundKeyHash = $composer.T;
                // Same fold as elsewhere: the high half of the key is XORed into the low half.
                int $changed$iv$iv$iv$iv = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                D.t0_2 localMap$iv$iv$iv$iv = $composer.m();
                P.m_2 modifier$iv$iv$iv$iv = K.c_2.M($composer, modifier3);
                o0.g_2.g.getClass();
                o0.e_2 constructor$iv$iv$iv$iv = o0.f_2.b;
                $composer.f0();
                if ($composer.S) {
                    $composer.l(constructor$iv$iv$iv$iv);
                } else {
                    $composer.p0();
                }
                D.b_2.C($composer, rememberBoxMeasurePolicy, o0.f_2.f);
                D.b_2.C($composer, localMap$iv$iv$iv$iv, o0.f_2.e);
                o0.d_2 block$iv$iv$iv$iv = o0.f_2.g;
                if ($composer.S || !v3.j_2.a($composer.Q(), $changed$iv$iv$iv$iv)) {
                    c3.v_2.w($changed$iv$iv$iv$iv, $composer, $changed$iv$iv$iv$iv, block$iv$iv$iv$iv);
                }
                D.b_2.C($composer, modifier$iv$iv$iv$iv, o0.f_2.d);
                // The DrawLambdaSet is created only when Q returns the D.n_2.a marker, and is
                // stored with m0. Later passes read back the same object.
                Object object = $composer.Q();
                if (object == D.n_2.a) {
                    object = new DrawLambdaSet(4);
                    $composer.m0(object);
                }
                u3.c_2 function1 = (u3.c_2) object;
                // The Page is the animated target and "cc-page" its label. The content lambda is a
                // LayoutMode built from the view model, the last-checked time, hasUpdate and
                // onDismiss.
                androidx.compose.animation.a.a((Page) this.installState, null, function1, null, "cc-page", null, L.j_2.e(712659204, new LayoutMode((HomeViewModel) this.updateInfo, (LocalDateTime) this.lastChecked, this.hasUpdate, (u3.c_2) this.onDismiss), $composer), $composer, 1597824, 42);
                // Closes the box opened above. It comes after the animated content so that content
                // is inside the box.
                $composer.q(true);
                return f3.n_2.a;
            }
        }
        // Reached for caseId 1, because the switch handles only 0.
        t.Q_2 $this$DialogActions = (t.Q_2) item;
        D.u_2 $composer = (D.u_2) item2;
        int $dirty = (Integer) item3;
        v3.j_2.e("$this$DialogActions", $this$DialogActions);
        if (($dirty & 6) == 0) {
            $dirty |= $composer.g($this$DialogActions) ? 4 : 2;
        }
        if ($composer.T($dirty & 1, ($dirty & 19) != 18)) {
            // The label is chosen in priority order: visible, then hasUpdate, then a non-null
            // installState, else the last resource. For example, visible false, hasUpdate false
            // and a non-null installState give 2131493014.
            String btnText = this.visible ? A1.t_2.B($composer, 1088871043, 2131492993, $composer, false) : (this.hasUpdate ? A1.t_2.B($composer, 1088873866, 2131493007, $composer, false) : (this.installState != null ? A1.t_2.B($composer, 1088876802, 2131493014, $composer, false) : A1.t_2.B($composer, 1088879177, 2131493002, $composer, false)));
            // The stored action is rebuilt when visible, hasUpdate or updateInfo changed, or when
            // nothing is stored yet. Otherwise the earlier instance is reused.
            boolean $changed$iv = $composer.h(this.visible);
            boolean $this$with$iv = $changed$iv | $composer.h(this.hasUpdate) | $composer.i(this.updateInfo);
            Object object = $composer.Q();
            if ($this$with$iv || object == D.n_2.a) {
                // visible becomes skipCheck and hasUpdate becomes requestPermission. visible true
                // yields an action that does nothing. visible false with hasUpdate true moves to
                // PermissionState and opens settings. Both false starts the full install.
                object = new UpdatePermissionAction(this.visible, this.hasUpdate, this.updateInfo, 0);
                $composer.m0(object);
            }
            u3.a action = (u3.a) object;
            int n = $dirty & 0xE;
            // The primary button takes lastChecked as its ref, with true and flag 0x6C00. The
            // dismiss button below gets a null ref, false and only the receiver bits.
            DetailComponents.rowButton($this$DialogActions, btnText, action, (U.t_2) this.lastChecked, true, false, null, null, $composer, n | 0x6C00, 240);
            DetailComponents.rowButton($this$DialogActions, q1.d_2.A(2131493003, $composer), (u3.a) this.onDismiss, null, false, false, null, null, $composer, n, 252);
        } else {
            $composer.W();
        }
        return f3.n_2.a;
    }

    public UpdatePageContent(boolean visible, boolean hasUpdate, BlockedState installState, Context updateInfo, U.t_2 lastChecked, u3.a onDismiss) {
        this.caseId = 1;
        this.visible = visible;
        this.hasUpdate = hasUpdate;
        this.installState = installState;
        this.updateInfo = updateInfo;
        this.lastChecked = lastChecked;
        this.onDismiss = onDismiss;
    }
}
