/*
 * Stand-in for kotlinx.coroutines.CancellableContinuationImpl under R8's name F3.l_2: m(result) is
 * resumeWith(result) on the library's own CancellableContinuation it views.
 */
package F3;

import kotlinx.coroutines.CancellableContinuation;

public final class l_2 implements j_2 {
    public final CancellableContinuation<Object> real;

    @SuppressWarnings("unchecked")
    public l_2(CancellableContinuation<?> real) {
        this.real = (CancellableContinuation<Object>) real;
    }

    public void m(Object result) {
        real.resumeWith(result);
    }
}
