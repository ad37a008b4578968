/*
 * Inside of DeviceRuleScreens.KeyButton (the rule editor's rows), drawn by AudioScreenKt.scaleButton
 * with its GlassState: a full-width rounded row filled with the focus colour while focused, a light
 * accent while it is the selected row (active), else the dim surface; outlined in accent when
 * checked, or in color when one is given. The row's own content (the labels) is drawn inside it
 * with the same GlassState.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import app.liquidglass.GlassState;
import app.theme.AppColors;

public final class KeyButtonContent implements u3.g_2 {
    public final boolean active;
    public final boolean checked;
    public final long color;
    public final ComposableLambda content;

    public KeyButtonContent(boolean active, boolean checked, long color, ComposableLambda content) {
        this.active = active;
        this.checked = checked;
        this.color = color;
        this.content = content;
    }

    @Override
    public Object g(Object scope, Object stateArg, Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        GlassState state = (GlassState) stateArg;
        boolean focused = state.getEnabled();
        W.S_2 shape = z.e_2.b(14);
        long background = focused ? AppColors.focus
                : active ? W.v_2.c(0.18F, AppColors.accent) : W.v_2.c(0.45F, AppColors.surface);
        P.m_2 modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.d(P.j_2.a, 1.0F), background, shape);
        if (!focused && (checked || color != 0L)) {
            modifier = app.policy3.TvUtils.border(modifier, 1.5F, checked ? AppColors.accent : color, shape);
        }
        modifier = androidx.compose.foundation.layout.a.n(modifier, 18, 12);
        t.i_2.startLayout(composer, modifier, t.O_2.a(t.e_2.a, P.b_2.r, composer, 0));
        content.g(t.S_2.a_2, state, composer, Integer.valueOf(0));
        t.i_2.endLayout(composer);
        return kotlin.Unit.INSTANCE;
    }
}
