/*
 * Stand-in for the foundation layout functions (R8: ColumnKt t.n_2, RowKt t.O_2, BoxKt t.i_2)
 * under the readable name layout.Boxes: forwards to the stand-in (box = t.i_2.a).
 */
package layout;

public final class Boxes {
    private Boxes() {
    }

    public static void box(P.m_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        t.i_2.a(modifier, composer, changed);
    }
}
