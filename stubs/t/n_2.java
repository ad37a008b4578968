/*
 * Stand-in for androidx.compose.foundation.layout.ColumnKt under R8's name t.n_2:
 * a = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed).
 */
package t;

public final class n_2 {
    private n_2() {
    }

    public static p_2 a(C_2 verticalArrangement, P.c_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new p_2(verticalArrangement, horizontalAlignment);
    }
}
