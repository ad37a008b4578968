/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.foundation.LayoutFactory: forwards to the stand-in (rowPolicy =
 * t.O_2.a).
 */
package app.foundation;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static t.P_2 rowPolicy(t.e_2.Horizontal horizontalArrangement, P.d_2 verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.O_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
