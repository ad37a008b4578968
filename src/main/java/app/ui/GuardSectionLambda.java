/*
 * Draws three strings through one of two composables: kind 0 calls DetailComponents.LabelRow and
 * any other kind calls DeviceRuleScreens.showThreeLines, each time with flags from D.b_2.F(1) and
 * with subtitle, caption and title in that order.
 */
package app.ui;

public final class GuardSectionLambda implements u3.e_2 {
    public final int kind;
    public final String subtitle;
    public final String caption;
    public final String title;

    /**
     * The first int is discarded; only kind selects the branch, and s, s2 and s3 become subtitle,
     * caption and title.
     */
    public GuardSectionLambda(int ignored, String s, int kind, String s2, String s3) {
        this.kind = kind;
        this.subtitle = s;
        this.caption = s2;
        this.title = s3;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        final D.u_2 composer = (D.u_2)p1;
        switch (this.kind) {
            case 0: {
                final int updateChangedFlags2 = D.b_2.F(1);
                DetailComponents.LabelRow(this.subtitle, this.caption, this.title, composer, updateChangedFlags2);
                break;
            }
            default: {
                final int updateChangedFlags = D.b_2.F(1);
                DeviceRuleScreens.showThreeLines(this.subtitle, this.caption, this.title, composer, updateChangedFlags);
                break;
            }
        }
        return f3.n_2.a;
    }
}
