/*
 * The app's click lambdas that R8 grouped under A.i_2 (constructor: callback, kind, value). Only
 * kind 13 is built: an option row's click, which hands the option's key to the selection callback
 * (ScreenLambda kind 9).
 */
package A;

public final class i_2 implements u3.a {
    public final u3.c_2 callback;
    public final int kind;
    public final Object value;

    public i_2(u3.c_2 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object b() {
        callback.invoke(value);
        return f3.n_2.a;
    }
}
