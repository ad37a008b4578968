/*
 * Stand-in for kotlinx.coroutines.internal.ContextScope under R8's name K3.c_2: a scope over a context
 * (what CoroutineScope(context) returns, see F3.E_2.a). The real ContextScope is final, so this is the
 * same thing written out: the context is the library's own.
 */
package K3;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements F3.B_2 {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = k3.h_2.real(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
