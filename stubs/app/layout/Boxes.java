/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.layout.Boxes: forwards to the stand-in (box = t.i_2.a; measurePolicy
 * = t.i_2.d).
 */
package app.layout;

public final class Boxes {
    private Boxes() {
    }

    public static void box(P.m_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        t.i_2.a(modifier, composer, changed);
    }

    public static m0.I_2 measurePolicy(P.e_2 alignment) {
        return t.i_2.d(alignment);
    }
}
