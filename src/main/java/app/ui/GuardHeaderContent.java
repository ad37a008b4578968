/*
 * Re-invokes DetailComponents.showTitleAndValue with a captured title, two int resources and the
 * enabled flag. The field flags, with bit 0 forced on, goes through D.b_2.F, while the field
 * changed is passed unchanged as the last argument.
 */
package app.ui;

public final class GuardHeaderContent implements u3.e_2 {
    public final String title;
    public final int textRes;
    public final int iconRes;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public GuardHeaderContent(String title, int textRes, int iconRes, boolean enabled, int flags, int changed) {
        this.title = title;
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        final D.u_2 composer = (D.u_2)p1;
        final int updateChangedFlags = D.b_2.F(flags | 0x1);
        DetailComponents.limitRow(this.title, this.textRes, this.iconRes, this.enabled, composer, updateChangedFlags, this.changed);
        return f3.n_2.a;
    }
}
