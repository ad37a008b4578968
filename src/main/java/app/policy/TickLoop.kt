/*
 * The local rules engine's ticker, launched by LocalPolicy.activate as TickLoop(2, null, 0): once a
 * second it runs LocalPolicy.tick() until the job is cancelled (LocalPolicy.deactivate). Java
 * passes it where a suspending block is expected (F3.E_2.q = launch), so it is a Function2 of
 * (scope, continuation) that starts the loop as a suspend function.
 */
package app.policy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TickLoop(private val kind: Int, completion: Continuation<*>?, flags: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = { run(this) }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)

    private suspend fun run(scope: CoroutineScope) {
        when (kind) {
            2 -> while (scope.isActive) {
                delay(1000L)
                LocalPolicy.INSTANCE.tick()
            }
            else -> throw IllegalArgumentException("TickLoop kind $kind")
        }
    }
}
