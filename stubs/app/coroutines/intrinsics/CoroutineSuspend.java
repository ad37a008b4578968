/*
 * Readable alias of kotlin.coroutines.intrinsics.CoroutineSingletons (R8's l3.a):
 * COROUTINE_SUSPENDED is the stdlib's own marker object (the same instance as l3.a.COROUTINE_SUSPENDED).
 */
package app.coroutines.intrinsics;

public final class CoroutineSuspend {
    public static final Object COROUTINE_SUSPENDED = l3.a.COROUTINE_SUSPENDED;

    private CoroutineSuspend() {
    }
}
