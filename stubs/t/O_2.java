/*
 * Stand-in for androidx.compose.foundation.layout.RowKt under R8's name t.O_2:
 * a = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed).
 */
package t;

public final class O_2 {
    private O_2() {
    }

    public static P_2 a(e_2.Horizontal horizontalArrangement, P.d_2 verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new P_2(horizontalArrangement, verticalAlignment);
    }
}
