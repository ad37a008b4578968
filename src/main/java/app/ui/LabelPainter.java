/*
 * Composable lambda that renders a title and a subtitle. Variant 0 uses showTitleAndValue and
 * every other variant uses showTwoColumnRow.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelPainter implements Function2 {
    public final int variant;
    /**
     * The nav argument is not stored; only the two strings and the variant are kept.
     */
    public LabelPainter(String title, int nav, int variant, String subtitle) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }
    public final String title;
    public final String subtitle;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default: {
                D.u_2 painterBox = (D.u_2)obj;
                ((Integer)obj2).getClass();
                // Both branches ignore the caller's change flags and build them with D.b_2.F(1).
                int changed = D.b_2.F(1);
                DeviceRuleScreens.showTwoColumnRow(this.title, this.subtitle, painterBox, changed);
                break;
            }
            case 0: {
                D.u_2 currentIndex11 = (D.u_2)obj;
                ((Integer)obj2).getClass();
                int dots2 = D.b_2.F(1);
                DeviceRuleScreens.showTitleAndValue(this.title, this.subtitle, currentIndex11, dots2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
