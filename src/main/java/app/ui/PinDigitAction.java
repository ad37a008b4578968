/*
 * Click of a digit key of PinPadKt.PinKeypad (R8 kind 2): passes the key's digit to onDigit.
 */
package app.ui;

public final class PinDigitAction implements u3.a {
    public final u3.c_2 onDigit;
    public final char digit;
    public final int kind;

    public PinDigitAction(u3.c_2 onDigit, char digit, int kind) {
        this.onDigit = onDigit;
        this.digit = digit;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onDigit.a(digit);
        return f3.n_2.a;
    }
}
