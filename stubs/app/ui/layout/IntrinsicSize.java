/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.ui.layout.IntrinsicSize: forwards to the stand-in (alignBox =
 * t.i_2.d; box = t.i_2.a).
 */
package app.ui.layout;

public final class IntrinsicSize {
    private IntrinsicSize() {
    }

    public static m0.I_2 alignBox(P.e_2 alignment) {
        return t.i_2.d(alignment);
    }

    public static void box(P.m_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        t.i_2.a(modifier, composer, changed);
    }
}
