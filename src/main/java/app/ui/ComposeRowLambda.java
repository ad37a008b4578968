/*
 * Restart block of DeviceRuleScreens.showWeightedRow: composes the numbered step row again with the
 * saved arguments.
 */
package app.ui;

public final class ComposeRowLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final String value;
    public final String unit;
    public final u3.e_2 action;
    public final L.d_2 icon;
    public final int changed;
    public final int defaults;

    public ComposeRowLambda(String title, String subtitle, String value, String unit, u3.e_2 action,
            L.d_2 icon, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.unit = unit;
        this.action = action;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.showWeightedRow(title, subtitle, value, unit, action, icon, composer, D.b_2.F(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
