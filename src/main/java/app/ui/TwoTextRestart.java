/*
 * Restart block of DeviceRuleScreens.showTwoColumnRow (kind 0, the only one built): composes the
 * label and value row again.
 */
package app.ui;

public final class TwoTextRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final int changed;
    public final int kind;
    public final String value;

    public TwoTextRestart(String label, int changed, int kind, String value) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.showTwoColumnRow(label, value, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
