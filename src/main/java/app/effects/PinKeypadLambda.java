/*
 * Restart block of PinPadKt.PinKeypad: composes the keypad again with the captured arguments.
 */
package app.effects;

public final class PinKeypadLambda implements u3.e_2 {
    public final int focusedIndex;
    public final u3.c_2 onDigit;
    public final u3.a onBackspace;
    public final u3.a onConfirm;
    public final int changed;

    public PinKeypadLambda(int focusedIndex, u3.c_2 onDigit, u3.a onBackspace, u3.a onConfirm, int changed) {
        this.focusedIndex = focusedIndex;
        this.onDigit = onDigit;
        this.onBackspace = onBackspace;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        app.ui.PinPadKt.PinKeypad(focusedIndex, onDigit, onBackspace, onConfirm, (D.u_2) composer,
                D.b_2.F(this.changed | 1));
        return f3.n_2.a;
    }
}
