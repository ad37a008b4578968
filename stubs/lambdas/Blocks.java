/*
 * Stand-in for androidx.compose.runtime.internal.rememberComposableLambda (R8: L.j_2.e) under the
 * readable name lambdas.Blocks: forwards to the stand-in.
 */
package lambdas;

public final class Blocks {
    private Blocks() {
    }

    public static L.d_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return L.j_2.e(key, block, (D.u_2) composer);
    }
}
