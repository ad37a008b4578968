/*
 * Labels of a rule editor stepper row (DeviceRuleScreens.LockRuleField, inside KeyButton): the
 * row's title with its hint under it, and the value at the end. While the row is being edited the
 * value shows a ‹ when it may still shrink and a › when it may still grow. Text colours follow the
 * button's focus (its GlassState).
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.liquidglass.GlassState;
import app.theme.AppColors;
import app.theme.AppTypography;

public final class LockRuleLabelContent implements u3.g_2 {
    public final String hint;
    public final String title;
    public final boolean editing;
    public final boolean canDecrease;
    public final boolean canIncrease;
    public final String value;

    public LockRuleLabelContent(String hint, String title, boolean editing, boolean canDecrease, boolean canIncrease,
            String value) {
        this.hint = hint;
        this.title = title;
        this.editing = editing;
        this.canDecrease = canDecrease;
        this.canIncrease = canIncrease;
        this.value = value;
    }

    @Override
    public Object g(Object scope, Object stateArg, Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        boolean focused = ((GlassState) stateArg).getEnabled();
        long textColor = focused ? AppColors.onFocus : AppColors.text;
        long hintColor = focused ? W.v_2.c(0.72F, AppColors.onFocus) : AppColors.muted;
        t.i_2.startLayout(composer, new LayoutWeightElement(1.0F, true), t.n_2.a(t.e_2.c, P.b_2.t, composer, 0));
        D3.j_2.b(title, null, y0.K_2.a(AppTypography.label, textColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 1, 1,
                composer, 0, 0);
        if (hint != null) {
            D3.j_2.b(hint, null, y0.K_2.a(AppTypography.caption, hintColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 2,
                    1, composer, 0, 0);
        }
        t.i_2.endLayout(composer);
        String shown = (editing && canDecrease ? "\u2039 " : "") + value + (editing && canIncrease ? " \u203a" : "");
        long valueColor = focused ? AppColors.onFocus : editing ? AppColors.accent : AppColors.textSecondary;
        D3.j_2.b(shown, null, y0.K_2.a(AppTypography.label, valueColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 1, 1,
                composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
