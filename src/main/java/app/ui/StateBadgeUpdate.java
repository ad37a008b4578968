/*
 * Restart block of DeviceRuleScreens.StateBadge: composes the app picker badge again with the saved
 * entry and flags.
 */
package app.ui;

public final class StateBadgeUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppPackageFilter item;
    public final boolean selected;
    public final boolean focused;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public StateBadgeUpdate(AppPackageFilter item, boolean selected, boolean focused,
            kotlin.jvm.functions.Function0 onClick, int changed) {
        this.item = item;
        this.selected = selected;
        this.focused = focused;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        DeviceRuleScreens.StateBadge(item, selected, focused, onClick, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
