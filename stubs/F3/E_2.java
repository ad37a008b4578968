/*
 * Stand-in for R8's merged kotlinx.coroutines holder F3.E_2 (Builders, CoroutineScope, Supervisor and
 * Delay top-level functions), forwarding to the real library:
 *   q(scope, context, block, mask) = launch$default (start argument removed; mask bit 0 = no context)
 *   y(context, block, cont)        = withContext
 *   u(context, block)              = runBlocking
 *   a(context)                     = CoroutineScope(context)
 *   b()                            = SupervisorJob() (it parents the long-lived scopes of the service,
 *                                    the policy and the quiz, where one failed child must not end the scope)
 *   e(block, cont)                 = coroutineScope
 *   f(millis, cont)                = delay
 * A block that is a suspend lambda (m3.i_2 or Kotlin's own) is handed to the library as it is; any other
 * Function2 (a plain Java lambda) is given the receiver and continuation through F3.B_2.of / k3.c_2.of.
 * app.compose.lambda.CoroutineLauncher is the readable alias of this holder (it extends it).
 */
package F3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.SupervisorKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class E_2 {
    protected E_2() {
    }

    public static v0_2 q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : k3.h_2.real(context);
        return new v0_2(BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block(block)));
    }

    public static Object y(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(k3.h_2.real(context), block(block), k3.c_2.real(continuation));
    }

    public static Object u(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(k3.h_2.real(context), block(block));
        } catch (InterruptedException e) {
            // Kotlin callers see the InterruptedException unchecked, as runBlocking throws it.
            throw E_2.<RuntimeException>sneaky(e);
        }
    }

    public static K3.c_2 a(CoroutineContext context) {
        return new K3.c_2(CoroutineScopeKt.CoroutineScope(k3.h_2.real(context)).getCoroutineContext());
    }

    public static x0_2 b() {
        return new x0_2(SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null));
    }

    public static Object e(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block(block), k3.c_2.real(continuation));
    }

    public static Object f(long millis, Continuation continuation) {
        return DelayKt.delay(millis, k3.c_2.real(continuation));
    }

    /** The block as the library runs it. */
    static Function2 block(Function2 block) {
        if (block instanceof BaseContinuationImpl) {
            return block;
        }
        return (Function2<Object, Object, Object>) (scope, continuation) ->
                block.invoke(m3.i_2.receiver(scope), k3.c_2.of((Continuation) continuation));
    }

    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
