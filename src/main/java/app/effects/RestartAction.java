/*
 * Restart block of DeviceRuleScreens.showStatusItem (kind 3, the only one built): composes the
 * numbered status item again.
 */
package app.effects;

public final class RestartAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String label;
    public final app.ui.Status status;
    public final int changed;
    public final int kind;

    public RestartAction(String title, String label, app.ui.Status status, int changed, int kind) {
        this.title = title;
        this.label = label;
        this.status = status;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        app.ui.DeviceRuleScreens.showStatusItem(title, label, status, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
