/*
 * Draws the content of a pressable button: a background box that holds a row with one text label.
 * The background and text colours depend on isDisabled, isFocused, isPressable and the enabled
 * flag of the GlassState argument. The box and the row are emitted the same way: work out a
 * measure policy, a local map and a folded key hash, create or reuse a node, then run each setter.
 * Nothing is emitted when composer.T rejects the call.
 */
package app.ui;

import app.audio.AudioScreenKt;
import app.liquidglass.GlassState;
import app.quiz.catalog.NodeApplier;
import app.theme.AppColors;

public final class PressableButtonContent implements u3.g_2 {
    public final boolean isDisabled;
    public final boolean isFocused;
    public final boolean isPressable;
    public final float minWidth;
    public final String label;
    public final y0.K_2 textStyle;

    public PressableButtonContent(boolean isDisabled, boolean isFocused, boolean isPressable, float minWidth, String label, y0.K_2 textStyle) {
        this.isDisabled = isDisabled;
        this.isFocused = isFocused;
        this.isPressable = isPressable;
        this.minWidth = minWidth;
        this.label = label;
        this.textStyle = textStyle;
    }

    @Override
    public final Object g(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        t.l_2 pressableScope = (t.l_2) scopeArg;
        GlassState glassState = (GlassState) stateArg;
        D.u_2 composer = (D.u_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        v3.j_2.e("$this$Pressable", pressableScope);
        v3.j_2.e("state", glassState);
        // When the bits tested by 48 are clear, this works out whether the state changed from
        // composer.g or composer.i and adds 32 or 16 to intValue.
        if ((intValue & 48) == 0) {
            intValue |= ((intValue & 64) == 0 ? composer.g(glassState) : composer.i(glassState)) ? 32 : 16;
        }
        // When composer.T returns false, nothing is drawn and composer.W runs instead.
        if (!composer.T(intValue & 1, (intValue & 145) != 144)) {
            composer.W();
        } else {
            long background;
            boolean disabled = this.isDisabled;
            boolean focused = this.isFocused;
            // The first test that matches sets the background. If isDisabled is false, the colour
            // is W.v_2.c(0.55f, AppColors.surface). Otherwise an enabled glass state gives
            // surfaceActive, then isFocused gives surfaceFocused, then isPressable gives
            // surfaceHighlighted, and anything else gives plain surface.
            if (!disabled) {
                background = W.v_2.c(0.55f, AppColors.surface);
            } else if (glassState.getEnabled()) {
                background = AppColors.surfaceActive;
            } else {
                background = focused ? AppColors.surfaceFocused : this.isPressable ? AppColors.surfaceHighlighted : AppColors.surface;
            }
            P.j_2 companion = P.j_2.a;
            // The chosen background and minWidth are both passed into this one modifier chain,
            // which K.c_2.M later materializes with the composer.
            P.m_2 modifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.d(companion, 1.0f), this.minWidth), z.e_2.b(13)), background, W.r_2.a), 16, 0.0f, 2);
            m0.I_2 boxPolicy = t.i_2.d(P.b_2.l);
            long keyHash = composer.T;
            // The 64-bit composer.T value is folded to an int by XORing its high and low halves.
            // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            D.t0_2 localMap = composer.m();
            P.m_2 materialized = K.c_2.M(composer, modifier);
            o0.e_2 nodeFactory = o0.f_2.b;
            composer.f0();
            // When composer.S is true, a node is created from nodeFactory; otherwise composer.p0
            // is called. The same setters run after either branch.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            o0.d_2 setMeasurePolicy = o0.f_2.f;
            D.b_2.C(composer, boxPolicy, setMeasurePolicy);
            o0.d_2 setLocalMap = o0.f_2.e;
            D.b_2.C(composer, localMap, setLocalMap);
            o0.d_2 setKeyHash = o0.f_2.g;
            // The key hash setter runs only when composer.S is true or the value from composer.Q()
            // differs from the new hash, so an unchanged hash is not written again.
            if (composer.S || !v3.j_2.a(composer.Q(), Integer.valueOf(compositeKeyHash))) {
                NodeApplier.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            o0.d_2 setModifier = o0.f_2.d;
            D.b_2.C(composer, materialized, setModifier);
            P.d_2 centerVertically = P.b_2.r;
            // The row repeats the box's node steps with its own key hash and local map. It is
            // emitted after the box's setters, so it sits inside the box.
            t.P_2 rowPolicy = t.O_2.a(t.e_2.d, centerVertically, composer, 54);
            long rowKeyHash = composer.T;
            int rowCompositeKeyHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
            D.t0_2 rowLocalMap = composer.m();
            P.m_2 rowModifier = K.c_2.M(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            D.b_2.C(composer, rowPolicy, setMeasurePolicy);
            D.b_2.C(composer, rowLocalMap, setLocalMap);
            if (composer.S || !v3.j_2.a(composer.Q(), Integer.valueOf(rowCompositeKeyHash))) {
                NodeApplier.setCompositeKeyHash(rowCompositeKeyHash, composer, rowCompositeKeyHash, setKeyHash);
            }
            D.b_2.C(composer, rowModifier, setModifier);
            // The text colour follows the same order as the background. If isDisabled is false,
            // the colour is textDisabled; an enabled glass state or isFocused gives textOnActive;
            // otherwise it is textPrimary.
            long textColor = !disabled ? AppColors.textDisabled : glassState.getEnabled() ? AppColors.textOnActive : focused ? AppColors.textOnActive : AppColors.textPrimary;
            // textColor and textStyle both go into y0.K_2.a, and the result styles the label.
            y0.K_2 style = y0.K_2.a(this.textStyle, textColor, 0L, null, 0L, null, 3, 0L, 16744446);
            AudioScreenKt.Label(this.label, null, style, 0, false, 0, 0, composer, 0, 1018);
            composer.c0(1730174399);
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        return f3.n_2.a;
    }
}
