/*
 * Stand-in for the suspend block R8 named app.guard.CallbackTask, kind 21: the mouse-wheel
 * scrolling logic's (p.S_2) receive loop, run in a coroutineScope. It takes the wheel events from
 * the channel until the channel is closed; no mouse wheel reaches a TV, so none is dispatched.
 */
package app.guard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CallbackTask(
    @JvmField val channel: H3.e_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val loop: suspend () -> Any? = {
            for (event in channel) {
                // Dropped: nothing here scrolls by wheel.
            }
            Unit
        }
        return loop.startCoroutineUninterceptedOrReturn(continuation)
    }
}
