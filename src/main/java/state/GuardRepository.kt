/*
 * The guard's status (policy.GuardStatus), derived from the UI state of the policy engine in
 * charge (PolicyMode.state): the ledger and bonus time left in milliseconds, the enforcement mode
 * and the session phase. With no rules in force, or before the engine has published, time never
 * runs out, so the lock-screen watchdog leaves the TV alone.
 */
package state

import app.policy.PolicyMode
import app.policy3.PolicyUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import policy.GuardStatus

object GuardRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @JvmField
    val status: StateFlow<GuardStatus> = PolicyMode.state.map { toStatus(it as PolicyUiState?) }
        .stateIn(scope, SharingStarted.Eagerly, toStatus(PolicyMode.state.value as PolicyUiState?))

    @JvmStatic
    fun toStatus(ui: PolicyUiState?): GuardStatus {
        if (ui == null || !PolicyMode.isActive()) return GuardStatus.UNLIMITED
        return GuardStatus(
            ui.ledgerRemainingSeconds * 1000L,
            ui.rewardRemainingSeconds * 1000L,
            ui.guardState,
            ui.sessionState,
        )
    }
}
