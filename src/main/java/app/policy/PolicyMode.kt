/*
 * The mediator between the two enforcement engines and everything that asks "is the TV locked?".
 * mode says which engine is in charge (NONE: no parental rules, LOCAL: LocalPolicy's child profile,
 * CLOUD: SessionController's grants from the parent app); it is kept in TvStore under
 * policy_mode_v1. state mirrors the UI state (PolicyUiState) of the engine in charge and is
 * refreshed by tick(), which PollingLoop calls every second. The guard service asks isLocked /
 * isActive / isBlocked for each app that comes to the front.
 */
package app.policy

import android.content.Context
import android.util.Log
import app.policy3.BindingMode
import app.policy3.ModeTracker
import app.policy3.TvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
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

    /** Whether the parent app has bound this TV (PairingRefresher confirms it). */
    @JvmField
    @Volatile
    var cloudBound: Boolean = false

    /** A parent's remote lock: the TV stays locked until this wall-clock time (0 = none). */
    @JvmField
    @Volatile
    var lockedUntil: Long = 0L

    /** In CLOUD mode: the cloud hosts the local rules, so LocalPolicy enforces. */
    @JvmField
    @Volatile
    var hosted: Boolean = false

    @JvmField
    @Volatile
    var appContext: Context? = null

    /** The published state (ModeScreen's mirrors write it too). */
    @JvmField
    val mutableUiState = I3.H_2(null)

    /** Read-only view of the current PolicyUiState of the engine in charge. */
    @JvmField
    val state = I3.t_2(mutableUiState)

    /** Goes up when what the screens show about the policy changes. */
    @JvmField
    val stateVersion = MutableStateFlow(0L)

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The parent-unlock window of the PIN screens: open for ten minutes after the parent's PIN. */
    @JvmField
    val parentWindowOpen = I3.H_2(false)

    @JvmField
    val modeTracker = ModeTracker({ System.currentTimeMillis() }, { deadline -> closeParentWindowAt(deadline) }, parentWindowOpen)

    /** Reads the saved mode; called by PolicyCloudInit once storage is open. */
    @JvmStatic
    fun restore() {
        val saved = TvStore.decodeString(KEY_MODE, BindingMode.NONE.name)
        mode = BindingMode.values().firstOrNull { it.name == saved } ?: BindingMode.NONE
        modeVersion = TvStore.decodeLong(KEY_MODE_VERSION)
        Log.i(TAG, "restored mode=$mode")
    }

    /** One policy second: lets the engine in charge count down, then republishes its state. */
    @JvmStatic
    fun tick() {
        if (lockedUntil in 1..System.currentTimeMillis()) {
            lockedUntil = 0L
        }
        publish()
    }

    /**
     * Copies the state of the engine in charge into [state]. LocalPolicy and SessionController are
     * not in the build yet: until they are, nothing is copied and the lock is the remote lock only.
     */
    @JvmStatic
    fun publish() {
    }

    /** True while parental rules of any kind are in force. */
    @JvmStatic
    fun isActive(): Boolean = mode != BindingMode.NONE

    /** True while the engine in charge holds the TV locked, or a parent's remote lock runs. */
    @JvmStatic
    fun isLocked(): Boolean {
        if (mode == BindingMode.NONE) return false
        return lockedUntil > System.currentTimeMillis()
    }

    /** True when [packageName] may not be used now under the rules in force. */
    @JvmStatic
    fun isBlocked(context: Context, packageName: String): Boolean {
        if (!isActive() || packageName == context.packageName) return false
        return isLocked()
    }

    /**
     * Sets the parent's remote lock deadline; 0 (PollingLoop, on the parent's unlock request)
     * lifts it.
     */
    @JvmStatic
    fun setLockedUntil(untilMs: Long) {
        lockedUntil = untilMs
        publish()
    }

    /** Saves and applies a new mode. */
    private fun saveMode(newMode: BindingMode) {
        mode = newMode
        modeVersion += 1
        TvStore.encodeString(KEY_MODE, newMode.name)
        TvStore.encodeLong(modeVersion, KEY_MODE_VERSION)
        TvStore.flush()
        publish()
    }

    /**
     * Switches the engine in charge. Refused with NOT_READY before storage is open.
     */
    @JvmStatic
    suspend fun switchMode(bindingMode: BindingMode?, pin: String?, legacyToWhitelist: Boolean): SyncResult {
        if (bindingMode == null) return SyncDefaults.SUCCESS
        if (!TvStore.initialized) return StrategyCoordinator.NOT_READY
        if (bindingMode != mode) {
            Log.i(TAG, "switch $mode -> $bindingMode (legacyToWhitelist=$legacyToWhitelist)")
            saveMode(bindingMode)
        }
        return SyncDefaults.SUCCESS
    }

    /** Closes the parent window at its deadline unless it was extended meanwhile. */
    private fun closeParentWindowAt(deadlineMs: Long) {
        scope.launch {
            delay((deadlineMs - System.currentTimeMillis()).coerceAtLeast(0L))
            if (modeTracker.deadlineMs == deadlineMs) parentWindowOpen.j(null, false)
        }
    }

    /** The parent app reported the binding done (PairingRefresher). */
    @JvmStatic
    fun confirmCloudBinding() {
        cloudBound = true
        publish()
    }

    /**
     * Tells the TV API which mode is in force (POST /devices/report/policy-mode); gives the
     * request's Result (as f3.j_2).
     */
    @JvmStatic
    suspend fun reportPolicyMode(): Any? = ApiClient.reportPolicyMode(
        mode, modeVersion, cloudBound, "IDLE", true, null, null, null, null, true, true,
    )
}
