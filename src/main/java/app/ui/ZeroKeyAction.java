/*
 * The click of the 0 key of DetailComponents.NumberPad (R8 kind 1, the only one built): hands '0'
 * to the pad's onDigit callback.
 */
package app.ui;

public final class ZeroKeyAction implements u3.a, app.functions.ActionCallback {
    public final kotlin.jvm.functions.Function1<Object, Object> onDigit;
    public final int kind;

    public ZeroKeyAction(kotlin.jvm.functions.Function1<Object, Object> onDigit, int kind) {
        this.onDigit = onDigit;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onDigit.invoke('0');
        return f3.n_2.a;
    }
}
