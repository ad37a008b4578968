/*
 * Stand-in for the foundation Column measure policy (R8: ColumnKt t.n_2) under the readable name
 * column.ColumnPolicies: forwards to the stand-in (measurePolicy = t.n_2.a).
 */
package column;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static t.p_2 measurePolicy(t.C_2 verticalArrangement, P.c_2 horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return t.n_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
