/*
 * The app's restart lambdas that R8 grouped under D.v_2 (constructor: changed bits, the kind, then
 * the captures). Only kind 5 is constructed: the restart of DetailComponents.buttonRow, which runs
 * buttonRow again with the same modifier and content and the caller's changed bits with bit 0 set.
 */
package D;

public final class v_2 implements u3.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public v_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        if (kind == 5) {
            app.ui.DetailComponents.buttonRow((P.m_2) first, (L.d_2) second, (D.u_2) composer, D.b_2.F(changed | 1));
            return f3.n_2.a;
        }
        throw new IllegalStateException("D.v_2 kind " + kind);
    }
}
