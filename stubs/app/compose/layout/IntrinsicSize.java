/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.compose.layout.IntrinsicSize: forwards to the stand-in (Box =
 * t.i_2.a; boxMeasurePolicy = t.i_2.d).
 */
package app.compose.layout;

public final class IntrinsicSize {
    private IntrinsicSize() {
    }

    public static void Box(P.m_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        t.i_2.a(modifier, composer, changed);
    }

    public static m0.I_2 boxMeasurePolicy(P.e_2 alignment) {
        return t.i_2.d(alignment);
    }
}
