/*
 * Background checks of the policy state, chosen by kind (R8 group; callers pass arity 2, no
 * continuation). Kind 14 says what the rules allow right now, as the lock screen's message needs it:
 * LockedState with the reason while the engine in charge holds the TV, SetupNeeded while its rules
 * are not set up, and null when nothing holds it.
 */
package state

import app.policy.PolicyMode
import app.policy3.LockReason
import app.policy3.LockedState
import app.policy3.PolicyUiState
import app.policy3.SetupNeeded

class CheckTask(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        check(kind == 14) { "CheckTask kind $kind" }
        val ui = PolicyMode.state.value as PolicyUiState?
        if (ui == null || !PolicyMode.isActive()) return null
        return when (ui.lockReason) {
            LockReason.NONE, LockReason.AUTO_READY -> null
            LockReason.SETUP_REQUIRED -> SetupNeeded.INSTANCE
            else -> LockedState(ui.lockReason, 0, 0, ui.restRemainingSeconds)
        }
    }
}
