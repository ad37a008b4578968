/*
 * Restart block of two DeviceRuleScreens text rows: kind 2 composes Caption(text) again, kind 0
 * showTitleText(text), with the saved changed flags.
 */
package app.ui;

public final class TextRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final String text;

    public TextRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        if (kind == 2) {
            DeviceRuleScreens.Caption(text, composer, D.b_2.F(changed | 1));
        } else {
            DeviceRuleScreens.showTitleText(text, composer, D.b_2.F(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
