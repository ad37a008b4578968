/*
 * Stand-in for androidx.compose.runtime.internal.rememberComposableLambda (R8's L.j_2.e) under the
 * readable name app.compose.composable.ComposableLambdas: remember(key, block, composer) forwards
 * to L.j_2.e.
 */
package app.compose.composable;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static L.d_2 remember(int key, Object block, Composer composer) {
        return L.j_2.e(key, block, (D.u_2) composer);
    }
}
