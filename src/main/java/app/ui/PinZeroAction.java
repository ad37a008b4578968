/*
 * Click of the "0" key of PinPadKt.PinKeypad (R8 kind 7): passes '0' to onDigit.
 */
package app.ui;

public final class PinZeroAction implements u3.a {
    public final u3.c_2 onDigit;
    public final int kind;

    public PinZeroAction(u3.c_2 onDigit, int kind) {
        this.onDigit = onDigit;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onDigit.a('0');
        return f3.n_2.a;
    }
}
