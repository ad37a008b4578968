/*
 * Replays a PIN dialog composable: mode 0 shows PinPadKt.AcceptDialog and any other mode
 * shows ConfirmPinDialog. Both get the same KeyEventQueue content and the two callbacks.
 */
package app.ui;

public final class ScreenComposable implements u3.e_2 {
    public final int mode;
    public final KeyEventQueue content;
    public final u3.a onPrimary;
    public final u3.a onSecondary;

    /**
     * The mode argument picks the dialog. changedMask is not stored, so every replay passes
     * D.b_2.F(1) as its changed flags.
     */
    public ScreenComposable(KeyEventQueue content, u3.a onPrimary, u3.a onSecondary, int changedMask, int mode) {
        this.mode = mode;
        this.content = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        final int mode = this.mode;
        final D.u_2 composer = (D.u_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0: {
                int changed = D.b_2.F(1);
                PinPadKt.AcceptDialog(this.content, this.onPrimary, this.onSecondary, composer, changed);
                break;
            }
            default: {
                int changed = D.b_2.F(1);
                PinPadKt.ConfirmPinDialog(this.content, this.onPrimary, this.onSecondary, composer, changed);
                break;
            }
        }
        return f3.n_2.a;
    }
}
