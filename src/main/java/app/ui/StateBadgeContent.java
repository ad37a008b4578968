/*
 * Inside of one app picker badge (DeviceRuleScreens.StateBadge, drawn by AudioScreenKt.scaleButton):
 * a box in the badge shape with its background and outline, holding the entry's name in textColor
 * and, for an app, its package name in metaColor. The all-apps entry shows the "all apps" text.
 */
package app.ui;

import app.theme.AppTypography;

public final class StateBadgeContent implements u3.g_2 {
    public final W.S_2 shape;
    public final long background;
    public final long border;
    public final boolean selected;
    public final boolean focused;
    public final AppPackageFilter item;
    public final long textColor;
    public final long metaColor;

    public StateBadgeContent(W.S_2 shape, long background, long border, boolean selected, boolean focused,
            AppPackageFilter item, long textColor, long metaColor) {
        this.shape = shape;
        this.background = background;
        this.border = border;
        this.selected = selected;
        this.focused = focused;
        this.item = item;
        this.textColor = textColor;
        this.metaColor = metaColor;
    }

    @Override
    public Object g(Object scope, Object stateArg, Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        P.m_2 modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.d(P.j_2.a, 1.0F), background, shape);
        if (border != 0L) {
            modifier = app.policy3.TvUtils.border(modifier, 1.5F, border, shape);
        }
        modifier = androidx.compose.foundation.layout.a.n(modifier, 10, 10);
        t.i_2.startLayout(composer, modifier, t.n_2.a(t.e_2.c, P.b_2.u, composer, 0));
        String name = item instanceof AppInfo ? ((AppInfo) item).label : q1.d_2.A(2131493271, composer);
        D3.j_2.b(name, null, y0.K_2.a(AppTypography.label, textColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 1, 1,
                composer, 0, 0);
        if (item instanceof AppInfo) {
            D3.j_2.b(((AppInfo) item).packageName, null,
                    y0.K_2.a(AppTypography.caption, metaColor, 0L, null, 0L, null, 0, 0L, 16777214), 0, false, 1, 1, composer, 0, 0);
        }
        t.i_2.endLayout(composer);
        return kotlin.Unit.INSTANCE;
    }
}
