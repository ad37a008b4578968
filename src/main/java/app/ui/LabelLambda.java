/*
 * Replays a DeviceRuleScreens.showCaption call with the captured label and durationMillis when
 * invoked with a composer.
 */
package app.ui;

public final class LabelLambda implements u3.e_2 {
    public final long durationMillis;
    public final String label;
    public final int mode;
    public final int titleRes;

    public LabelLambda(long durationMillis, String label, int titleRes, int mode) {
        this.mode = mode;
        this.label = label;
        this.durationMillis = durationMillis;
        this.titleRes = titleRes;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        D.u_2 composer = (D.u_2) p1;
        ((Integer) p2).intValue();
        // Both branches make the identical call, so mode has no effect on the result.
        switch (this.mode) {
            case 0:
                // titleRes is not used as a resource id here. It is ORed with 1 and passed through
                // D.b_2.F, so 4 becomes 5.
                DeviceRuleScreens.showCaption(this.label, this.durationMillis, composer, D.b_2.F(this.titleRes | 1));
                break;
            default:
                DeviceRuleScreens.showCaption(this.label, this.durationMillis, composer, D.b_2.F(this.titleRes | 1));
                break;
        }
        return f3.n_2.a;
    }
}
