/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.foundation.IntrinsicSize: forwards to the stand-in (boxPolicy =
 * t.i_2.d).
 */
package app.foundation;

public final class IntrinsicSize {
    private IntrinsicSize() {
    }

    public static m0.I_2 boxPolicy(P.e_2 alignment) {
        return t.i_2.d(alignment);
    }
}
