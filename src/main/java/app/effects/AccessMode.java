/*
 * Restart block of DeviceRuleScreens.showTitleAndSubtitle (kind 3, the only one built): composes
 * the title and subtitle again.
 */
package app.effects;

public final class AccessMode implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final String title;
    public final String subtitle;

    public AccessMode(int changed, int kind, String title, String subtitle) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        app.ui.DeviceRuleScreens.showTitleAndSubtitle(title, subtitle, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
