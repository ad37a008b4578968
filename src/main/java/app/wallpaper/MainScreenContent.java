/*
 * Restart block of DeviceRuleScreens.TitleSection (kind 2, the only one built): composes the quiz
 * reward section again.
 */
package app.wallpaper;

public final class MainScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final P.m_2 modifier;
    public final int changed;
    public final int kind;

    public MainScreenContent(boolean enabled, P.m_2 modifier, int changed, int kind) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        app.ui.DeviceRuleScreens.TitleSection(enabled, modifier, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
