/*
 * Holds the arguments for one of two DetailComponents composables and replays them when invoked
 * with a composer. Mode 0 calls DurationPicker, mode 1 calls TimeOptionsDialog, and both return
 * f3.n_2.a.
 */
package app.ui;

public final class ScreenContentLambda2 implements u3.e_2 {
    public final U.t_2 focusTarget;
    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int mode;
    public final int flags;

    /**
     * This form sets mode 0, and its trailing int is unused.
     */
    public ScreenContentLambda2(int flags, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 onBack, U.t_2 focusTarget, int ignored) {
        this.mode = 0;
        this.flags = flags;
        this.content = content;
        this.onBack = onBack;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        D.u_2 composer = (D.u_2) p1;
        ((Integer) p2).getClass();
        switch (this.mode) {
            case 0:
                // Mode 0 passes flags as the first argument unchanged, and the last argument is
                // always D.b_2.F(3505).
                DetailComponents.DurationPicker(this.flags, this.content, this.onBack, (app.theme.ColorScheme) this.focusTarget, composer, D.b_2.F(3505));
                break;
            default:
                // Mode 1 ORs 1 into flags before D.b_2.F, so flags 6 becomes 7.
                int changed = D.b_2.F(this.flags | 1);
                DetailComponents.TimeOptionsDialog((app.theme.ColorScheme) this.focusTarget, this.content, this.onBack, composer, changed);
                break;
        }
        return f3.n_2.a;
    }

    public ScreenContentLambda2(U.t_2 focusTarget, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 onBack, int flags) {
        this.mode = 1;
        this.focusTarget = focusTarget;
        this.content = content;
        this.onBack = onBack;
        this.flags = flags;
    }
}
