/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.compose.arrange.BoxLayouts: forwards to the stand-in (policyFor =
 * t.i_2.d).
 */
package app.compose.arrange;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static m0.I_2 policyFor(P.e_2 alignment) {
        return t.i_2.d(alignment);
    }
}
