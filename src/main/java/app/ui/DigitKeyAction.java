/*
 * The click of one digit key of DetailComponents.NumberPad (R8 kind 1, the only one built): hands
 * the key's character to the pad's onDigit callback.
 */
package app.ui;

public final class DigitKeyAction implements u3.a, app.functions.ActionCallback {
    public final kotlin.jvm.functions.Function1<Object, Object> onDigit;
    public final char digit;
    public final int kind;

    public DigitKeyAction(kotlin.jvm.functions.Function1<Object, Object> onDigit, char digit, int kind) {
        this.onDigit = onDigit;
        this.digit = digit;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onDigit.invoke(digit);
        return f3.n_2.a;
    }
}
