/*
 * Restart block of DeviceRuleScreens.showMenuItem (a rule editor toggle or link row): composes it
 * again with the saved arguments.
 */
package app.ui;

public final class ComposeSettingsLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final boolean selected;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String subtitle;
    public final String detail;
    public final kotlin.jvm.functions.Function0 onLeft;
    public final kotlin.jvm.functions.Function0 onRight;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function0 onTertiary;
    public final boolean toggled;
    public final boolean highlighted;
    public final y.b_2 style;
    public final int changed;
    public final int defaults;

    public ComposeSettingsLambda(String title, boolean selected,
            androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onClick,
            String subtitle, String detail, kotlin.jvm.functions.Function0 onLeft,
            kotlin.jvm.functions.Function0 onRight, kotlin.jvm.functions.Function0 onSecondary,
            kotlin.jvm.functions.Function0 onTertiary, boolean toggled, boolean highlighted, y.b_2 style,
            int changed, int defaults) {
        this.title = title;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.toggled = toggled;
        this.highlighted = highlighted;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.showMenuItem(title, selected, focusRequester, onClick, subtitle, detail, onLeft, onRight, onSecondary,
                onTertiary, toggled, highlighted, style, composer, D.b_2.F(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
