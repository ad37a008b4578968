/*
 * The mediator between the two enforcement engines and everything that asks "is the TV locked?"
 * (also known to its callers as InputRepository). mode says which engine is in charge (NONE: no
 * parental rules, LOCAL: LocalPolicy's child profile, CLOUD: SessionController's grants from the
 * parent app, or LocalPolicy when the cloud hosts the local rules); it is kept in TvStore under
 * policy_mode_v1 with a version the TV API orders reports by. state mirrors the PolicyUiState of
 * the engine in charge and is refreshed whenever an engine publishes and on every tick (PollingLoop,
 * once a second). The guard service asks isLocked / isActive / isBlocked for each app that comes
 * to the front. A parent's remote unlock (setLockedUntil(0)) and a verified PIN open a parent
 * override; modeTracker keeps the ten-minute parent window of the PIN screens.
 */
package app.policy

import android.content.Context
import android.util.Log
import app.policy2.PolicyUtils
import app.policy3.BindingMode
import app.policy3.EnforcementMode
import app.policy3.LocalRules
import app.policy3.LockReason
import app.policy3.ModeTracker
import app.policy3.PinCheckResult
import app.policy3.PolicySource
import app.policy3.PolicyUiState

import app.policy3.SessionController
import app.policy3.SessionPhase
import app.policy3.TvStore
import app.policy3.TvUtils
import app.policy3.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object PolicyMode {
    private const val TAG = "PolicyMode"
    private const val KEY_MODE = "policy_mode_v1"
    private const val KEY_MODE_VERSION = "policy_mode_version_v1"

    /** The engine in charge. */
    @JvmField
    @Volatile
    var mode: BindingMode = BindingMode.NONE

    /** Counts the mode switches; the TV API orders mode reports by it. */
    @JvmField
    @Volatile
    var modeVersion: Long = 0L

    /** In CLOUD mode: the cloud hosts the local rules, so LocalPolicy enforces (grants as HOSTED). */
    @JvmField
    @Volatile
    var hosted: Boolean = false

    /** Whether the parent app has bound this TV (PairingRefresher confirms it). */
    @JvmField
    @Volatile
    var cloudBound: Boolean = false

    /** A parent's remote lock: the TV stays locked until this wall-clock time (0 = none). */
    @JvmField
    @Volatile
    var lockedUntil: Long = 0L

    @JvmField
    @Volatile
    var appContext: Context? = null

    /** The published state (also written by ModeScreen's mirrors). */
    @JvmField
    val mutableUiState = I3.H_2(null)

    /** Read-only view of the current PolicyUiState of the engine in charge. */
    @JvmField
    val state = I3.t_2(mutableUiState)

    /** The same state, typed, for the Kotlin callers. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: StateFlow<PolicyUiState> = state as StateFlow<PolicyUiState>

    /** Goes up when what the screens show about the policy changes. */
    @JvmField
    val stateVersion = MutableStateFlow(0L)

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The parent-unlock window: open for ten minutes after the parent's PIN. */
    @JvmField
    val parentWindowOpen = I3.H_2(false)

    @JvmField
    val modeTracker = ModeTracker({ System.currentTimeMillis() }, { deadline -> closeParentWindowAt(deadline) }, parentWindowOpen)

    /** Kept by ModeScreen's mirrors between two emissions. */
    @JvmField
    var lastSessionPhase: SessionPhase? = null

    @JvmField
    var cachedSummary: String? = null

    @JvmField
    var lastStateLog: String = ""

    @Volatile
    private var enginesStarted = false

    /** Reads the saved mode; called by PolicyCloudInit once storage is open. */
    @JvmStatic
    fun restore() {
        val saved = TvStore.decodeString(KEY_MODE, BindingMode.NONE.name)
        mode = BindingMode.values().firstOrNull { it.name == saved } ?: BindingMode.NONE
        modeVersion = TvStore.decodeLong(KEY_MODE_VERSION)
        Log.i(TAG, "restored mode=$mode")
    }

    /**
     * Starts both engines once (LocalPolicy restores the local profile, SessionController the
     * cloud session, enabled only in CLOUD mode), puts the one of the saved mode in charge and
     * follows what they publish.
     */
    @JvmStatic
    @Synchronized
    fun startEngines(context: Context) {
        appContext = context.applicationContext ?: context
        if (enginesStarted) return
        LocalPolicy.INSTANCE.init(context)
        RuleUsageReporter.start()
        SessionController.start(context, mode == BindingMode.CLOUD)
        enginesStarted = LocalPolicy.started
        applyMode()
        scope.launch { LocalPolicy.getState().collect { publish() } }
        scope.launch { SessionController.uiState.collect { publish() } }
    }

    /** Points the engines at the current mode. */
    private fun applyMode() {
        val local = LocalPolicy.INSTANCE
        when (mode) {
            BindingMode.LOCAL -> {
                SessionController.setHosted(false)
                SessionController.disable()
                local.setAccessMode(PolicySource.LOCAL)
                local.activate()
            }
            BindingMode.CLOUD -> {
                SessionController.setEnabled(true)
                SessionController.setHosted(hosted)
                if (hosted) {
                    local.setAccessMode(PolicySource.HOSTED)
                    local.activate()
                } else {
                    local.deactivate()
                }
            }
            BindingMode.NONE -> {
                local.deactivate()
                SessionController.disable()
            }
        }
        publish()
    }

    /** True when LocalPolicy is the engine enforcing now. */
    private fun localInCharge(): Boolean =
        mode == BindingMode.LOCAL || (mode == BindingMode.CLOUD && hosted)

    /** Copies the state of the engine in charge into [state]. */
    @JvmStatic
    fun publish() {
        val current: Any? = when {
            localInCharge() -> LocalPolicy.getState().value
            mode == BindingMode.CLOUD -> SessionController.uiState.value
            // No rules in force: the state says so (mode NONE), not the defaults' CLOUD.
            else -> PolicyUiState().copy(mode = mode)
        }
        if (current != mutableUiState.value) {
            mutableUiState.value = current
        }
    }

    /** One policy second: drops an expired remote lock and republishes the engine's state. */
    @JvmStatic
    fun tick() {
        if (lockedUntil in 1..System.currentTimeMillis()) {
            lockedUntil = 0L
        }
        publish()
    }

    /** True while parental rules of any kind are in force. */
    @JvmStatic
    fun isActive(): Boolean = mode != BindingMode.NONE

    /** True while the engine in charge holds the TV locked, or a parent's remote lock runs. */
    @JvmStatic
    fun isLocked(): Boolean {
        if (mode == BindingMode.NONE) return false
        if (lockedUntil > System.currentTimeMillis()) return true
        if (localInCharge()) return LocalPolicy.INSTANCE.isBlocking()
        val cloud = SessionController.uiState.value
        return SessionController.lockMode == EnforcementMode.ENFORCING &&
            cloud.sessionState != SessionPhase.ACTIVE && (cloud.bound || cloud.lockReason != LockReason.NONE)
    }

    /**
     * True when [packageName] may not be used now: everything but this app while locked, in study
     * mode every app but the study apps, and during a session limited to some apps, every app
     * outside them.
     */
    @JvmStatic
    fun isBlocked(context: Context, packageName: String): Boolean {
        if (!isActive() || packageName == context.packageName) return false
        if (isLocked()) return true
        val engine = (if (localInCharge()) LocalPolicy.getState().value else SessionController.uiState.value) as PolicyUiState
        if (engine.studyModeActive) return !engine.studyPackages.contains(packageName)
        if (localInCharge()) {
            val session = LocalPolicy.session ?: return false
            val allowed = session.plan.allowedPackages
            return session.plan.accessScope == app.policy3.AccessScope.APPS &&
                !allowed.contains("all_valid_app") && !allowed.contains(packageName)
        }
        return SessionController.isLocking() && !SessionController.accessFilter.isAllowed(packageName)
    }

    /**
     * Sets the parent's remote lock deadline. A time not in the future (PollingLoop gives 0 on the
     * parent's unlock request) lifts the lock: the engine in charge goes into parent override,
     * which the idle watcher ends.
     */
    @JvmStatic
    fun setLockedUntil(untilMs: Long) {
        lockedUntil = untilMs
        if (untilMs <= System.currentTimeMillis()) {
            lockedUntil = 0L
            if (localInCharge()) {
                LocalPolicy.INSTANCE.applyParentOverride(0L)
            } else if (mode == BindingMode.CLOUD) {
                SessionController.setParentOverride(true)
            }
        }
        publish()
    }

    /** Replaces the PIN (the parent set a new one in the app); false for anything but six digits. */
    @JvmStatic
    fun updatePin(pin: String): Boolean {
        if (!TvUtils.isSixDigits(pin)) return false
        if (mode == BindingMode.CLOUD && !hosted) {
            SessionController.setPin(pin)
        } else {
            LocalPolicy.INSTANCE.applyPin(pin)
        }
        publish()
        return true
    }

    /**
     * First setup of the local profile: the PIN and [rules] (the defaults when null). Gives the
     * device id, or null when the PIN or the rules are refused.
     */
    @JvmStatic
    fun completeSetup(pin: String, rules: LocalRules?): String? {
        val deviceId = LocalPolicy.INSTANCE.completeSetup(
            pin, rules ?: LocalRules.DEFAULTS, SessionController.deviceNo.ifBlank { null },
        )
        publish()
        return deviceId
    }

    /** The PIN setup asked for by the parent app (RemoteKidsModeSync); see completeSetup. */
    @JvmStatic
    fun requestGrant(pin: String, rules: LocalRules?): String? = completeSetup(pin, rules)

    /** Checks the parent's PIN against the engine in charge. */
    @JvmStatic
    fun checkPin(pin: String): PinCheckResult =
        if (mode == BindingMode.CLOUD && !hosted) SessionController.verifyPin(pin) else PolicyUtils.checkPin(pin)

    /**
     * Switches the engine in charge. NOT_READY before the engines run; with a PIN given, a wrong
     * PIN refuses the switch (WrongPin).
     */
    @JvmStatic
    suspend fun switchMode(bindingMode: BindingMode?, pin: String?, legacyToWhitelist: Boolean): SyncResult {
        if (bindingMode == null) return SyncDefaults.SUCCESS
        if (!TvStore.initialized || !enginesStarted) return StrategyCoordinator.NOT_READY
        if (!pin.isNullOrEmpty()) {
            val checked = checkPin(pin)
            if (checked != PinCheckResult.OK && checked != PinCheckResult.NOT_SET) return WrongPin(checked)
        }
        if (bindingMode != mode) {
            Log.i(TAG, "switch $mode -> $bindingMode (legacyToWhitelist=$legacyToWhitelist)")
            enterMode(bindingMode)
        }
        return SyncDefaults.SUCCESS
    }

    /** Puts the engine of [bindingMode] in charge, keeps the mode and reports it. */
    private fun enterMode(bindingMode: BindingMode) {
        mode = bindingMode
        modeVersion += 1
        TvStore.encodeString(KEY_MODE, bindingMode.name)
        TvStore.encodeLong(modeVersion, KEY_MODE_VERSION)
        TvStore.flush()
        applyMode()
        scope.launch { runCatching { reportPolicyMode() } }
    }

    /**
     * Starts the session waiting for the child's confirmation: a cloud PENDING session, or a grant
     * armed in LocalPolicy. True when a session runs afterwards.
     */
    @JvmStatic
    fun confirmPendingGrant(): Boolean {
        if (mode == BindingMode.CLOUD && !hosted) {
            SessionController.confirmLegacySession()
        } else {
            synchronized(LocalPolicy.INSTANCE) {
                val pending = LocalPolicy.pendingGrant
                if (pending != null && LocalPolicy.session == null) {
                    val evaluated = LocalPolicy.evaluateStart(
                        SessionLocation.REMOTE, pending.durationSeconds, pending.expectedEpoch,
                        pending.requestedScope, pending.deadlineEpochMs.takeIf { it > 0L }, true,
                    )
                    if (evaluated is Ready) {
                        LocalPolicy.startSession(evaluated, pending.durationSeconds, SessionLocation.REMOTE, pending.recordId)
                    } else {
                        Log.i(TAG, "pending grant refused: $evaluated")
                    }
                }
            }
        }
        publish()
        return uiState.value?.sessionState == SessionPhase.ACTIVE
    }

    /** Ends a parent override or study mode: the engine in charge enforces again. */
    @JvmStatic
    fun resetEnforcement() {
        parentWindowOpen.j(null, false)
        if (localInCharge()) {
            LocalPolicy.INSTANCE.endParentOverride()
        } else if (mode == BindingMode.CLOUD) {
            SessionController.setParentOverride(false)
            SessionController.exitStudyMode()
        }
        publish()
    }

    /**
     * The enforcement mode of the engine in charge as ModeScreen follows it: LocalPolicy's in LOCAL
     * and hosted CLOUD mode, SessionController's in CLOUD mode.
     */
    @JvmField
    val guardTracker = GuardTracker()

    class GuardTracker {
        val mode = MutableStateFlow(EnforcementMode.ENFORCING)

        fun update(next: EnforcementMode) {
            mode.value = next
        }
    }

    /**
     * The state shown in hosted CLOUD mode (ModeScreen): LocalPolicy enforces, so its state,
     * marked CLOUD, with the name and picture of the parent account the cloud state carries.
     */
    @JvmStatic
    fun overlayHosted(cloud: PolicyUiState): PolicyUiState =
        (LocalPolicy.getState().value as PolicyUiState).copy(
            mode = BindingMode.CLOUD, userName = cloud.userName, userIconUrl = cloud.userIconUrl,
        )

    /** The state shown in CLOUD mode without hosting (ModeScreen): the cloud engine's, marked CLOUD. */
    @JvmStatic
    fun overlayRemote(cloud: PolicyUiState): PolicyUiState = cloud.copy(mode = BindingMode.CLOUD)

    /**
     * A short summary of a state (ModeScreen bumps stateVersion when it changes; BindingStatusRow
     * keys its effect on it): the fields the screens show, not the running seconds.
     */
    @JvmStatic
    fun describeState(state: PolicyUiState): String = listOf(
        state.mode, state.source, state.sessionState, state.guardState, state.lockReason,
        state.bound, state.pinConfigured, state.studyModeAvailable, state.studyModeActive,
        state.userName, state.userIconUrl,
    ).joinToString("|")

    private fun closeParentWindowAt(deadlineMs: Long) {
        scope.launch {
            delay((deadlineMs - System.currentTimeMillis()).coerceAtLeast(0L))
            if (modeTracker.deadlineMs == deadlineMs) resetEnforcement()
        }
    }

    /**
     * Read from ModeScreen.mirrorState, the only caller: the phase of a hosted CLOUD session (the
     * cloud's grant run by LocalPolicy) changed. The cloud side then has to learn the new session
     * state, which the policy-mode report carries (sessionState), so the report is sent (in scope,
     * a failure only logged). The name is the caller's.
     */
    @JvmStatic
    fun exitCloudMode() {
        scope.launch {
            runCatching { reportPolicyMode() }
                .onFailure { Log.i(TAG, "session state report failed: ${it.javaClass.simpleName}") }
        }
    }

    /**
     * The parent app reported the binding done (PairingRefresher): the parent's cloud engine takes
     * charge, so the policy fetch that follows reaches it (ModeScreen.REMOTE_POLICY keeps a policy
     * only in CLOUD mode).
     */
    @JvmStatic
    fun confirmCloudBinding() {
        cloudBound = true
        if (enginesStarted && mode != BindingMode.CLOUD) enterMode(BindingMode.CLOUD)
        SessionController.markBound()
        publish()
    }

    /**
     * Asks the TV API whether the parent app has bound this TV and keeps cloudBound in step; an
     * unanswered request changes nothing. (SuspendWrapper is its resume frame.)
     */
    suspend fun checkCloudState() {
        ApiClient.isBoundToBackend(app.quiz.GatewayClient.getOrCreateDeviceNo()).onSuccess { bound ->
            if (bound != cloudBound) {
                cloudBound = bound
                publish()
            }
        }
    }

    /** Every five minutes (PollingLoop): the installed apps and the report of the mode. */
    @JvmStatic
    suspend fun refresh() {
        LocalPolicy.refreshInstalledApps()
        runCatching { reportPolicyMode() }
        publish()
    }

    /**
     * Tells the TV API which mode is in force (POST /devices/report/policy-mode); gives the
     * request's Result (as f3.j_2).
     */
    @JvmStatic
    suspend fun reportPolicyMode(): Any? {
        val current = uiState.value
        val remote = SessionController.remotePolicy
        return ApiClient.reportPolicyMode(
            mode, modeVersion, SessionController.bound || cloudBound,
            (current?.sessionState ?: SessionPhase.IDLE).name, true, remote?.appliedMode, remote?.configVersion,
            PolicyUtils.getPolicyEpoch(), null, true, true,
        )
    }
}
