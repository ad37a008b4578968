/*
 * Stand-in for androidx.compose.runtime.internal.rememberComposableLambda (R8: L.j_2.e) under the
 * readable name app.compose.content.ComposableLambdas: forwards to the stand-in.
 */
package app.compose.content;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static L.d_2 create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return L.j_2.e(key, block, (D.u_2) composer);
    }
}
