/*
 * Routes values from policy flows into shared state. Each preset in the companion is a ModeScreen
 * fixed to one case index, and emit runs the reaction for that index. The reactions read and write
 * InputRepository, LocalPolicy and SessionController, so InputRepository.mode and hosted must
 * already be current when a value arrives. mirrorState and logState keep their previous phase,
 * summary and signature on InputRepository to detect changes between emissions.
 */
package app.policy

import app.debug.DebugFlags
import app.policy2.PolicyUtils
import app.policy3.BindingMode
import app.policy3.Accepted
import app.policy3.GrantEvent
import app.policy3.Pending
import app.policy3.PolicyCue
import app.policy3.PolicyCueDispatcher
import app.policy3.PolicySource
import app.policy3.PolicyUiState
import app.policy3.Rejected
import app.policy3.RemotePolicy
import app.policy3.SessionController
import app.policy3.SessionDecision
import app.policy3.SessionPhase
import app.policy3.copy
import kotlinx.coroutines.flow.FlowCollector

// Collectors that mirror policy state, grants and cues into the shared repositories.
// The case index selects which reaction runs for an emitted value.
class ModeScreen(val caseIndex: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The emitted value is ignored, and the current UI state is read straight from
                // InputRepository.
                PolicyBall.refresh(InputRepository.uiState.value)
            }
            1 -> {
                val state = value as PolicyUiState
                if (InputRepository.mode == BindingMode.CLOUD) {
                    // In non-hosted cloud mode the guard comes from SessionController, while
                    // hosted cloud mode takes it from LocalPolicy in mirrorState.
                    if (!InputRepository.hosted) {
                        InputRepository.guardTracker.update(SessionController.uiState.value.guardState)
                    }
                    // Outside CLOUD mode the state is dropped.
                    InputRepository.mutableUiState.value =
                        if (InputRepository.hosted) InputRepository.overlayHosted(state) else InputRepository.overlayRemote(state)
                }
            }
            2 -> mirrorState(value as PolicyUiState)
            3 -> {
                val policy = value as RemotePolicy
                if (InputRepository.mode == BindingMode.CLOUD) {
                    SessionController.applyRemotePolicy(policy)
                }
            }
            // A null grant is passed on, not discarded, because deliverGrant treats null as a
            // removal.
            4 -> deliverGrant(value as GrantEvent?)
            5 -> {
                if (InputRepository.mode == BindingMode.CLOUD) {
                    // The emitted value is unused, so every emission in CLOUD mode counts as one
                    // version step.
                    InputRepository.stateVersion.value = InputRepository.stateVersion.value + 1L
                }
            }
            // Index 6 logs the state, and every index above it, such as 7 for CUE, plays the value
            // as a voice cue.
            6 -> logState(value as PolicyUiState)
            else -> VoiceCuePlayer.playCue(value as PolicyCue)
        }
    }

    // Deliver a grant to the local policy while a hosted cloud session is bound.
    // A null grant means the grant was removed.
    suspend fun deliverGrant(grant: GrantEvent?) {
        // Without a hosted cloud binding and a hosted LocalPolicy source, the grant is ignored
        // with no log and no refresh.
        if (InputRepository.mode != BindingMode.CLOUD || !InputRepository.hosted) {
            return
        }
        if ((LocalPolicy.getState().value as PolicyUiState).source != PolicySource.HOSTED) {
            return
        }
        // The phase is read before delivery, so a grant that moves the session into PENDING can be
        // told apart from one that was already pending.
        val wasPending = (LocalPolicy.getState().value as PolicyUiState).sessionState == SessionPhase.PENDING
        val decision: SessionDecision?
        if (grant == null) {
            // The session and the pending grant are read and changed under the LocalPolicy lock,
            // so the log and the action both see one view.
            synchronized(LocalPolicy.INSTANCE) {
                val session = LocalPolicy.session
                PolicyUtils.logPolicyFields(
                    "grant.removed",
                    "session" to (if (session != null) "ACTIVE" else "IDLE"),
                    "remaining" to session?.remainingSeconds,
                    "pendingRecordId" to LocalPolicy.pendingGrant?.recordId,
                    "pendingSource" to LocalPolicy.pendingGrant?.source,
                    "activeRecordId" to LocalPolicy.sessionRecordId,
                )
                if (LocalPolicy.session != null) {
                    // An active session is exited only when it is tied to a record with a positive
                    // id.
                    if (LocalPolicy.sessionRecordId > 0) LocalPolicy.INSTANCE.endSessionByUser()
                } else {
                    // Cancel an outstanding grant that belongs to a record.
                    val pending = LocalPolicy.pendingGrant
                    // A pending grant is dropped, and a CANCELED cue sent, only if its source is
                    // GRANT and its record id is positive. Any other pending grant stays.
                    if (pending != null && pending.source == SourceChannel.GRANT && pending.recordId > 0) {
                        LocalPolicy.INSTANCE.dropGrant(pending, true)
                        PolicyCueDispatcher.dispatchCue(PolicyCue.CANCELED)
                    }
                }
            }
            decision = null
        } else {
            // A non-blank source starts an action before delivery, and only when an app context
            // exists.
            if (!grant.source.isBlank()) {
                val context = InputRepository.appContext
                if (context != null) {
                    ActionStart.start(context, grant.source)
                }
            }
            decision = LocalPolicy.INSTANCE.handleRestGrant(grant)
        }
        PolicyUtils.logPolicyFields(
            "grant.deliver",
            "recordId" to (grant?.recordId ?: 0),
            "wasPending" to wasPending,
            "result" to when (decision) {
                is Pending -> "PENDING"
                is Accepted -> "STARTED"
                is Rejected -> "REJECTED:${decision.reason}"
                null -> "REMOVED"
                else -> decision.toString()
            },
        )
        // A grant that just became pending needs the refresh cadence nudged.
        if (!wasPending && decision is Pending) SessionController.sessionListener?.onSessionChanged()
        // Runs on every path that passed the early returns, including removals and rejections.
        InputRepository.publish()
    }

    // Mirror the local policy state, exit a hosted cloud session when its phase changes,
    // and bump the observer version when the state summary changes.
    private fun mirrorState(state: PolicyUiState) {
        // && binds tighter than ||, so hosted matters only for CLOUD. The tracker follows
        // LocalPolicy in LOCAL mode and in hosted CLOUD mode.
        if (InputRepository.mode == BindingMode.LOCAL || InputRepository.mode == BindingMode.CLOUD && InputRepository.hosted) {
            InputRepository.guardTracker.update((LocalPolicy.getState().value as PolicyUiState).guardState)
        }
        if (InputRepository.mode == BindingMode.LOCAL) {
            // In hosted CLOUD mode the published state is rebuilt from SessionController's screen
            // state, not from the emitted value.
            InputRepository.mutableUiState.value = state.copy(mode = BindingMode.LOCAL)
        } else if (InputRepository.mode == BindingMode.CLOUD && InputRepository.hosted) {
            InputRepository.mutableUiState.value = InputRepository.overlayHosted(SessionController.uiState.value)
        }
        val phase = state.sessionState
        val prevPhase = InputRepository.lastSessionPhase
        // The stored phase is replaced before the comparison, so the first emission only seeds it.
        // For example, PENDING followed by ACTIVE in hosted CLOUD mode exits cloud mode on the
        // second emission.
        InputRepository.lastSessionPhase = phase
        if (prevPhase != null && prevPhase != phase && InputRepository.mode == BindingMode.CLOUD && InputRepository.hosted) {
            InputRepository.exitCloudMode()
        }
        // The first summary only seeds the cache. After that, the version goes up in any mode, and
        // only when the summary text differs.
        val newSummary = InputRepository.describeState(state)
        val prev = InputRepository.cachedSummary
        InputRepository.cachedSummary = newSummary
        if (prev != null && prev != newSummary) {
            InputRepository.stateVersion.value = InputRepository.stateVersion.value + 1L
        }
    }

    // Debug log of the state, written only when its signature changes.
    private fun logState(state: PolicyUiState) {
        if (DebugFlags.enabled) {
            val phase = state.sessionState
            // Time is counted in whole minutes and only while ACTIVE, so the countdown changes the
            // signature at most once a minute. For example, 119 s and 60 s both give 1.
            val remainingMinutes = if (phase == SessionPhase.ACTIVE) state.remainingSeconds / 60L else 0L
            // The signature holds coarse values, so windowRemaining, effective, rest and
            // parentUnlock are logged but cannot by themselves start a new entry.
            val signature = listOf(
                state.mode,
                state.source,
                state.activation,
                phase,
                state.guardState,
                state.lockReason,
                state.remoteMode,
                state.bound,
                state.noTimedApps,
                state.windowRemainingSeconds > 0L,
                !state.userName.isBlank(),
                !state.userIconUrl.isBlank(),
                state.studyModeAvailable,
                state.studyModeActive,
                remainingMinutes,
            ).joinToString("|")
            if (signature != InputRepository.lastStateLog) {
                InputRepository.lastStateLog = signature
                PolicyUtils.logPolicyFields(
                    "state",
                    "mode" to state.mode,
                    "source" to state.source,
                    "activation" to state.activation,
                    "session" to state.sessionState,
                    "guard" to state.guardState,
                    "lock" to state.lockReason,
                    "remoteMode" to state.remoteMode,
                    "bound" to state.bound,
                    "windowOpen" to (state.windowRemainingSeconds > 0L),
                    "windowRemain" to state.windowRemainingSeconds,
                    "remaining" to state.remainingSeconds,
                    "effective" to state.effectiveRemainingSeconds,
                    "rest" to state.restRemainingSeconds,
                    "parentUnlock" to state.parentUnlockRemainingSeconds,
                    "user" to !state.userName.isBlank(),
                    "icon" to !state.userIconUrl.isBlank(),
                    "studyAvailable" to state.studyModeAvailable,
                    "studyActive" to state.studyModeActive,
                    "noTimedApps" to state.noTimedApps,
                )
            }
        }
    }

    companion object {
        @JvmField
        val BALL_REFRESH = ModeScreen(0)

        @JvmField
        val REMOTE_STATE = ModeScreen(1)

        @JvmField
        val LOCAL_STATE = ModeScreen(2)

        @JvmField
        val REMOTE_POLICY = ModeScreen(3)

        @JvmField
        val GRANT = ModeScreen(4)

        @JvmField
        val VERSION_TICK = ModeScreen(5)

        @JvmField
        val STATE_LOG = ModeScreen(6)

        @JvmField
        val CUE = ModeScreen(7)
    }
}
