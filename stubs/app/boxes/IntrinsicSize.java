/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.boxes.IntrinsicSize: forwards to the stand-in (measurePolicyFor =
 * t.i_2.d).
 */
package app.boxes;

public final class IntrinsicSize {
    private IntrinsicSize() {
    }

    public static m0.I_2 measurePolicyFor(P.e_2 alignment) {
        return t.i_2.d(alignment);
    }
}
