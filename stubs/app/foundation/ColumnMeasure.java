/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.foundation.ColumnMeasure: forwards to the stand-in (columnPolicy =
 * t.n_2.a).
 */
package app.foundation;

public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static t.p_2 columnPolicy(t.C_2 verticalArrangement, P.c_2 horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.n_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
