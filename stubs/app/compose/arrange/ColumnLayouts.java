/*
 * Stand-in for the foundation Column measure policy (R8: ColumnKt t.n_2) under the readable name
 * app.compose.arrange.ColumnLayouts: forwards to the stand-in (policy = t.n_2.a).
 */
package app.compose.arrange;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static t.p_2 policy(t.C_2 verticalArrangement, P.c_2 horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.n_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
