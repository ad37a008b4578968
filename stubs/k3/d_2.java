/*
 * Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under R8's name k3.d_2: h is the key, seen
 * through k3.g_2 (it stands for the real ContinuationInterceptor.Key in every context call).
 */
package k3;

import kotlin.coroutines.ContinuationInterceptor;

public final class d_2 extends g_2.Wrapped {
    public static final d_2 h = new d_2();

    private d_2() {
        super(ContinuationInterceptor.Key);
    }
}
