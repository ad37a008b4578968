/*
 * Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (R8's t.O_2.a) under the
 * readable name layout.Rows: forwards to t.O_2.a (measurePolicy = a).
 */
package layout;

public final class Rows {
    private Rows() {
    }

    public static t.P_2 measurePolicy(t.e_2.Horizontal horizontalArrangement, P.d_2 verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.O_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
