/*
 * Restart block of DeviceRuleScreens.ColorRowGrid: composes it again with the saved colour.
 */
package app.ui;

public final class ColorRowGridUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final int changed;

    public ColorRowGridUpdate(long color, int changed) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.ColorRowGrid(color, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
