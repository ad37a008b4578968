/*
 * The effect of DetailComponents.StatusCard (the lock screen's status card), keyed on the state's
 * activation, source and policy epoch, the parent flag and the origin label: each time the card
 * shows another lock it logs what it shows under "lock.status", as LockEntriesSnapshot logs the
 * lock screen's entries under "lock.entries".
 */
package app.ui

import app.policy2.PolicyUtils
import app.policy3.PolicyUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PolicyLockCoroutine(
    private val state: PolicyUiState,
    private val isParent: Boolean,
    private val originLabel: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : u3.e_2, u3.Function2, app.function.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun run() {
        PolicyUtils.logPolicyFields(
            "lock.status",
            "activation" to state.activation, "source" to state.source, "epoch" to state.policyEpoch,
            "parent" to isParent, "origin" to originLabel, "session" to state.sessionState,
            "lock" to state.lockReason,
        )
    }
}
