/*
 * The guard's view of the parental time ledger, as the lock-screen watchdog reads it: the time
 * left in the ledger and in earned bonus time, whether rules are being enforced, and the session
 * phase. state.GuardRepository derives it from the policy engine's UI state.
 */
package policy

import app.policy3.EnforcementMode
import app.policy3.SessionPhase

data class GuardStatus(
    @JvmField val remainingMillis: Long,
    @JvmField val bonusMillis: Long,
    @JvmField val mode: EnforcementMode,
    @JvmField val session: SessionPhase,
) {
    companion object {
        /** No rules in force: time never runs out. */
        @JvmField
        val UNLIMITED = GuardStatus(Long.MAX_VALUE, Long.MAX_VALUE, EnforcementMode.ENFORCING, SessionPhase.IDLE)
    }
}
