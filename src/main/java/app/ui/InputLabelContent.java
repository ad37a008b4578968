/*
 * Labels of a rule editor link or action row (DeviceRuleScreens.PairingInputField, inside
 * KeyButton): the title in the row's text size with its hint under it, and the value (a count, a
 * fixed text or a › glyph) at the end. Text colours follow the button's focus (its GlassState).
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.liquidglass.GlassState;
import app.theme.AppColors;
import app.theme.AppTypography;

public final class InputLabelContent implements u3.g_2 {
    public final boolean screenRatio;
    public final long textSize;
    public final String label;
    public final String value;
    public final String hint;

    public InputLabelContent(boolean screenRatio, long textSize, String label, String value, String hint) {
        this.screenRatio = screenRatio;
        this.textSize = textSize;
        this.label = label;
        this.value = value;
        this.hint = hint;
    }

    @Override
    public Object g(Object scope, Object stateArg, Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        boolean focused = ((GlassState) stateArg).getEnabled();
        long textColor = focused ? AppColors.onFocus : AppColors.text;
        long hintColor = focused ? W.v_2.c(0.72F, AppColors.onFocus) : AppColors.muted;
        t.i_2.startLayout(composer, new LayoutWeightElement(1.0F, true), t.n_2.a(t.e_2.c, P.b_2.t, composer, 0));
        D3.j_2.b(label, null, y0.K_2.a(AppTypography.label, textColor, textSize, null, 0L, null, 0, 0L, 16777212), 0, false, 1,
                1, composer, 0, 0);
        if (hint != null) {
            D3.j_2.b(hint, null, y0.K_2.a(AppTypography.caption, hintColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 2,
                    1, composer, 0, 0);
        }
        t.i_2.endLayout(composer);
        if (value != null) {
            long valueColor = focused ? AppColors.onFocus : AppColors.textSecondary;
            D3.j_2.b(value, null, y0.K_2.a(AppTypography.label, valueColor, textSize, null, 0L, null, 0, 0L, 16777212), 0, false,
                    1, 1, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
