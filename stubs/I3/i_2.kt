/*
 * Stand-in for R8's flow-collector group I3.i_2 (a kind picks the body). Callers construct kind 0 only:
 * the collector of kotlinx.coroutines.flow.dropWhile. Values are dropped while predicate holds; from the
 * first value for which it does not, matched is set and every value is emitted downstream.
 */
package I3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class i_2(
    private val matched: v3.o_2,
    private val downstream: FlowCollector<Any?>,
    private val predicate: Function2<Any?, Continuation<Boolean>, Any?>,
    kind: Int,
) : e_2 {
    override fun c(value: Any?, continuation: k3.c_2): Any? {
        val step: suspend () -> Unit = { emit(value) }
        return step.startCoroutineUninterceptedOrReturn(k3.c_2.real(continuation))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (matched.h) {
            downstream.emit(value)
        } else if (!(predicate as suspend (Any?) -> Boolean)(value)) {
            matched.h = true
            downstream.emit(value)
        }
    }
}
