/*
 * Replays one of two composables, chosen by the constructor: the three-argument form calls
 * DetailComponents.ActionPanel and the two-argument form calls AnswerScreens.ContentPanel. Both
 * pass onClick and the composer on.
 */
package app.ui;

public final class OverlayComposable implements u3.e_2 {
    /**
     * 0 from the three-argument constructor and 1 from the two-argument one. f treats any value
     * other than 0 as 1.
     */
    public final int mode;
    public final int changedMask;
    public final kotlin.jvm.functions.Function0 onClick;

    public OverlayComposable(int changedMask, int extraMask, kotlin.jvm.functions.Function0 onClick) {
        this.mode = 0;
        this.changedMask = changedMask;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        final int mode = this.mode;
        final D.u_2 composer = (D.u_2) composerArg;
        final Integer changedValue = (Integer) changedArg;
        switch (mode) {
            case 0: {
                changedValue.getClass();
                // ActionPanel gets changedMask as its first argument, and its changed flags always
                // come from D.b_2.F(49).
                int changed = D.b_2.F(49);
                DetailComponents.ActionPanel(this.changedMask, this.onClick, composer, changed);
                break;
            }
            default: {
                changedValue.intValue();
                // ContentPanel gets changedMask with its lowest bit set, converted by D.b_2.F.
                int changed = D.b_2.F(this.changedMask | 1);
                AnswerScreens.ContentPanel(this.onClick, composer, changed);
                break;
            }
        }
        return f3.n_2.a;
    }

    public OverlayComposable(kotlin.jvm.functions.Function0 onClick, int changedMask) {
        this.mode = 1;
        this.onClick = onClick;
        this.changedMask = changedMask;
    }
}
