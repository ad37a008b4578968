/*
 * Stand-in for androidx.compose.runtime.internal.rememberComposableLambda (R8's L.j_2.e) under the
 * readable name app.compose.lambda.ComposableLambdas: composableLambda / create / rememberLambda
 * (key, block, composer) forward to L.j_2.e, which remembers one composable lambda at this place.
 */
package app.compose.lambda;

import L.d_2;
import L.j_2;
import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static d_2 composableLambda(int key, Object block, Composer composer) {
        return j_2.e(key, block, (D.u_2) composer);
    }

    public static d_2 create(int key, Object block, Composer composer) {
        return j_2.e(key, block, (D.u_2) composer);
    }

    public static d_2 rememberLambda(int key, Object block, Composer composer) {
        return j_2.e(key, block, (D.u_2) composer);
    }
}
