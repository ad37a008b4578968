/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name app.layout.Columns: forwards to the stand-in (measurePolicy = t.n_2.a).
 */
package app.layout;

public final class Columns {
    private Columns() {
    }

    public static t.p_2 measurePolicy(t.C_2 verticalArrangement, P.c_2 horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.n_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
