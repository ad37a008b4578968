/*
 * Readable alias of R8's kotlinx.coroutines holder F3.E_2, used by a few decompiled files under the
 * names below; each forwards to the same member of F3.E_2 (so to the real library):
 *   launch(scope, context, block, mask) = F3.E_2.q (launch; mask bit 0 = no context)
 *   newContext()                        = F3.E_2.b (SupervisorJob())
 *   newScope(context)                   = F3.E_2.a (CoroutineScope(context))
 *   reportError(error, context)         = handleCoroutineException(context, error)
 */
package app.compose.lambda;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher extends F3.E_2 {
    private CoroutineLauncher() {
    }

    @SuppressWarnings("rawtypes")
    public static F3.v0_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return q(scope, context, block, mask);
    }

    public static F3.x0_2 newContext() {
        return b();
    }

    public static K3.c_2 newScope(CoroutineContext context) {
        return a(context);
    }

    public static void reportError(Throwable error, CoroutineContext context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(k3.h_2.real(context), error);
    }
}
