/*
 * Stand-in for the holder of androidx.compose.runtime.internal.rememberComposableLambda under
 * R8's name L.j_2: e(key, block, composer) remembers one L.d_2 at this place and gives it the
 * newest block.
 */
package L;

public final class j_2 {
    public static d_2 e(int key, Object block, D.u_2 composer) {
        Object remembered = composer.Q();
        if (remembered == D.n_2.a) {
            remembered = new d_2(key, block, true);
            composer.m0(remembered);
        }
        d_2 lambda = (d_2) remembered;
        lambda.update(block);
        return lambda;
    }
}
