/*
 * Stand-in for the foundation Row measure policy (R8: RowKt t.O_2) under the readable name
 * app.compose.arrange.RowLayouts: forwards to the stand-in (policy = t.O_2.a).
 */
package app.compose.arrange;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static t.P_2 policy(t.e_2.Horizontal horizontalArrangement, P.d_2 verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.O_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
