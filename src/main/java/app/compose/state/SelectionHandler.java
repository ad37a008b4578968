/*
 * Restart block of DeviceRuleScreens.showLinkButton (kind 10, the only one built): composes the
 * link preview again with the saved url and modifier.
 */
package app.compose.state;

public final class SelectionHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final String url;
    public final P.m_2 modifier;

    public SelectionHandler(int changed, int kind, String url, P.m_2 modifier) {
        this.changed = changed;
        this.kind = kind;
        this.url = url;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        app.ui.DeviceRuleScreens.showLinkButton(url, modifier, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
