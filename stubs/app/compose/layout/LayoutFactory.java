/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.compose.layout.LayoutFactory: forwards to the stand-in
 * (columnMeasurePolicy = t.n_2.a; rowPolicy = t.O_2.a).
 */
package app.compose.layout;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static t.p_2 columnMeasurePolicy(t.C_2 verticalArrangement, P.c_2 horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.n_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static t.P_2 rowPolicy(t.e_2.Horizontal horizontalArrangement, P.d_2 verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.O_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
