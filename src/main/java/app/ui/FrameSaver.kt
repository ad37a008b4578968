/*
 * The effect of DetailComponents.BindingStatusRow (the binding-state router), restarted whenever
 * the placeholder choice, the status summary (PolicyMode.describeState) or the shown fields of the
 * state change: it brings the router's remembered states in step with the state now shown -
 * lastStatus takes the new summary, notReady is set while a card (not the placeholder) is chosen,
 * and showLoading is set while the collected policy flow (PolicyFlows.blankQueryFlow, "" when
 * nothing is pending) holds a pending value, so the loading indicator stands in for the card.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FrameSaver(
    private val showsPlaceholder: Boolean,
    private val statusText: String?,
    private val notReady: MutableState<Boolean>,
    private val showLoading: MutableState<Boolean>,
    private val lastStatus: MutableState<String?>,
    private val pending: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : u3.e_2, u3.Function2, app.function.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun run() {
        lastStatus.value = statusText
        notReady.value = !showsPlaceholder
        showLoading.value = !(pending.value as? String).isNullOrBlank()
    }
}
