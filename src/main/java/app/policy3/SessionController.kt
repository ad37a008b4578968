/*
 * Keeps one process-wide record of a timed session and the lock policy around it, stores it
 * through TvStore and publishes it as flows. start restores stored state once, registers a screen
 * on/off receiver and launches a one-second ticker. The ticker calls tick, which counts down an
 * ACTIVE session, emits warnings at fixed marks and ends the session at zero or at the grant's
 * window deadline. applyGrant turns a DeviceInfo grant into a PENDING or ACTIVE session, while
 * endSession, endLocalSession, unbind and setHosted tear it down. Most mutators are @Synchronized
 * on the object, and each state change is followed by persistSession, publishUiState and, when
 * enforcement inputs change, bumpRevision.
 */
package app.policy3

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import app.debug.DebugFlags
import app.overlay.SessionListener
import app.guard.SystemEventReceiver
import app.remote.RemotePolicyCache
import app.policy2.PolicyUtils
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.policy3.AccessScope as AccessMode
import app.policy3.EnforcementMode as LockMode
import app.policy3.GrantEvent as DeviceInfo
import app.policy3.PackageAllowlist as AppAllowlistFilter
import app.policy3.PackageFilter as AccessFilter
import app.policy3.PinCheckResult as ActionHint
import app.policy3.PolicyCue as SessionEvent
import app.policy3.SessionPhase as SessionState

object SessionController {

    /**
     * These are the TvStore keys. persistSession writes the session group and restoreSession reads
     * it back. The PIN keys are read by verifyPin, isProvisioned and refreshPinState.
     */
    private const val KEY_SESSION_STATE = "session_state"
    private const val KEY_TOTAL = "total_seconds"
    private const val KEY_REMAINING = "remaining_seconds"
    private const val KEY_USER_NAME = "user_name"
    private const val KEY_RECORD_ID = "record_id"
    private const val KEY_RECORD_STARTED = "record_started"
    private const val KEY_ACCESS_MODE = "access_mode"
    private const val KEY_ALLOWED_PACKAGES = "allowed_packages"
    private const val KEY_VALID_UNTIL = "valid_until_label"
    private const val KEY_USER_ICON = "user_icon_url"
    private const val KEY_PIN_SALT = "pin_salt"
    private const val KEY_PIN_HASH = "pin_hash"
    private const val KEY_PIN_ITERS = "pin_iterations"
    private const val KEY_PIN_FAILED = "pin_failed"
    private const val KEY_PIN_LOCKOUT = "pin_lockout_until"

    /**
     * After five consecutive wrong PINs, verifyPin refuses every attempt for 30,000 ms of
     * wall-clock time.
     */
    private const val MAX_PIN_FAILED = 5
    private const val PIN_LOCKOUT_MS = 30_000L

    /**
     * While true, tick does nothing, and applyGrant only refreshes the icon and validity label.
     * setHosted changes it.
     */
    var hosted = false
        private set
    /**
     * The elapsedRealtime millisecond at which an ACTIVE session ends, whatever its remaining
     * seconds. A value of 0 means there is no window.
     */
    var windowDeadline = 0L
    @Volatile var sessionListener: SessionListener? = null
    var tickerJob: Job? = null
    var syncJob: Job? = null
    var appContext: Context? = null
    /**
     * Set by the first start call. Later start calls only mark the service active and apply the
     * enable flag.
     */
    var started = false
    var screenReceiver: SystemEventReceiver? = null
    var pinSet = false
    var bound = false
    /**
     * True while the device is bound but holds no usable grant. restoreSession derives it as bound
     * with recordId 0, and endSession and applyGrant with an unusable grant set it again.
     */
    var awaitingGrant = false
    var serviceActive = false
    /**
     * Guards the one-time restore in start, so stored state is read only once per process.
     */
    var loaded = false
    /**
     * Counts ticks since the last save. Every fifth ACTIVE tick writes the session, so a restart
     * loses at most a few seconds of countdown.
     */
    var tickCount = 0L
    /**
     * The grant record the session belongs to. A value of 0 means no record, which endLocalSession
     * requires before it will end a session.
     */
    var recordId = 0
    /**
     * Whether the record's countdown has begun. restoreSession activates a PENDING session that
     * carries this flag.
     */
    var recordStarted = false
    /**
     * Cleared by exitStudyMode, setHosted and unbind. While it is set, endSession leaves lockMode
     * at STUDY_MODE.
     */
    var studyMode = false
    var remotePolicy: RemotePolicy? = null

    /**
     * Because of the SupervisorJob, one failing child does not cancel the scope. The ticker loop
     * runs on Dispatchers.Default, not on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var session = SessionSnapshot()
    var lockMode = LockMode.ENFORCING
    var deviceNo = ""
    var accessMode = AccessMode.SCREEN
    var allowedPackages: Set<String> = emptySet()
    /**
     * Kept in step with accessMode: an AppAllowlistFilter over allowedPackages for APPS, otherwise
     * RuleCodec.defaultInstance. isLocking consults it.
     */
    var accessFilter: AccessFilter = RuleCodec.defaultInstance
    var cachedPackages: Set<String> = emptySet()
    var validUntilLabel = ""
    var userIconUrl = ""
    var lockReason = LockReason.NONE

    // Remaining-second marks that already produced a warning event in the current session
    val announcedSeconds = LinkedHashSet<Long>()

    init {
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    /**
     * publishUiState replaces this value whole, and uiState is its read-only view.
     */
    val mutableUiState = MutableStateFlow(PolicyUiState())
    val uiState: StateFlow<PolicyUiState> = mutableUiState.asStateFlow()

    /**
     * The master switch. While it is false, tick, applyGrant, verifyPin, applyRemotePolicy and
     * endLocalSession return early. It starts true, but start overwrites it with its enable
     * argument.
     */
    val enabledState = MutableStateFlow(true)

    init {
        enabledState.asStateFlow()
    }

    /**
     * remotePolicy and mutableRemotePolicy are always written together, so the field and the flow
     * agree.
     */
    val mutableRemotePolicy = MutableStateFlow<RemotePolicy?>(null)
    val remotePolicyFlow: StateFlow<RemotePolicy?> = mutableRemotePolicy.asStateFlow()
    val mutableActiveGrant = MutableStateFlow<DeviceInfo?>(null)
    val activeGrant: StateFlow<DeviceInfo?> = mutableActiveGrant.asStateFlow()
    /**
     * bumpRevision increments this counter when lock mode, access rules or session lifetime
     * change, so collectors can re-check enforcement.
     */
    val mutableRevision = MutableStateFlow(0L)
    val revision: StateFlow<Long> = mutableRevision.asStateFlow()
    /**
     * The last debug key from applyGrant. The grant is logged again only when this key changes, so
     * repeated identical grants log once.
     */
    var lastGrantLogKey = ""
    /**
     * With 8 extra slots and DROP_OLDEST, tryEmit never suspends and always succeeds. A slow
     * collector loses the oldest events instead of stalling the ticker.
     */
    val events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Rebuilds remotePolicy from the JSON stored under remote_policy_v1, trying mmkv first and
     * prefs when that yields null. Malformed JSON becomes null inside runCatching, so bad data
     * clears the policy instead of throwing.
     */
    fun loadRemotePolicy() {
        if (!TvStore.initialized) {
            return
        }
        var policy: RemotePolicy? = null
        val json = TvStore.mmkv?.d("remote_policy_v1", null) ?: TvStore.preferences?.getString("remote_policy_v1", null)
        if (json != null) {
            policy = runCatching { RuleCodec.parseConfig(JSONObject(json)) }.getOrNull()
        }
        remotePolicy = policy
        mutableRemotePolicy.value = policy
    }

    /**
     * Rebuilds the in-memory fields from TvStore, and start calls it once before setting loaded.
     * Only ACTIVE or PENDING states with positive remaining seconds survive; anything else becomes
     * an empty SessionSnapshot.
     */
    fun restoreSession() {
        if (!TvStore.initialized) {
            return
        }
        val stateName = TvStore.mmkv?.d(KEY_SESSION_STATE, "IDLE")
            ?: TvStore.preferences?.getString(KEY_SESSION_STATE, "IDLE")
            ?: "IDLE"
        // A stored name that matches no enum constant makes valueOf throw, which falls back to
        // IDLE.
        val storedState = runCatching { SessionState.valueOf(stateName) }.getOrNull() ?: SessionState.IDLE
        val total = TvStore.decodeLong(KEY_TOTAL)
        val remaining = TvStore.decodeLong(KEY_REMAINING)
        val userName = TvStore.decodeString(KEY_USER_NAME, "") ?: ""
        bound = TvStore.decodeBool("bound")
        recordId = TvStore.decodeInt(KEY_RECORD_ID, 0)
        // A bound device with no record is waiting for its first grant.
        awaitingGrant = bound && recordId == 0
        recordStarted = TvStore.decodeBool(KEY_RECORD_STARTED)
        val modeName = TvStore.decodeString(KEY_ACCESS_MODE, "SCREEN")
        accessMode = if (modeName != null) {
            runCatching { AccessMode.valueOf(modeName) }.getOrNull() ?: AccessMode.SCREEN
        } else {
            AccessMode.SCREEN
        }
        val packages: Set<String> = TvStore.mmkv?.e(KEY_ALLOWED_PACKAGES, emptySet())
            ?: TvStore.preferences?.getStringSet(KEY_ALLOWED_PACKAGES, emptySet())
            ?: emptySet()
        allowedPackages = packages
        // The filter is rebuilt from the restored mode so that isLocking matches the stored access
        // rules.
        accessFilter = if (accessMode == AccessMode.APPS) AppAllowlistFilter(packages) else RuleCodec.defaultInstance
        cachedPackages = emptySet()
        validUntilLabel = TvStore.mmkv?.d(KEY_VALID_UNTIL, "")
            ?: TvStore.preferences?.getString(KEY_VALID_UNTIL, "")
            ?: ""
        userIconUrl = TvStore.mmkv?.d(KEY_USER_ICON, "")
            ?: TvStore.preferences?.getString(KEY_USER_ICON, "")
            ?: ""
        lockReason = LockReason.NONE
        announcedSeconds.clear()
        // For example, stored ACTIVE with remaining 0 restores as an empty snapshot, because the
        // time was already used up.
        val restored = if (storedState == SessionState.ACTIVE && remaining > 0L) {
            SessionSnapshot(SessionState.ACTIVE, total, remaining, userName)
        } else if (storedState == SessionState.PENDING && remaining > 0L) {
            SessionSnapshot(SessionState.PENDING, total, remaining, userName)
        } else {
            SessionSnapshot()
        }
        session = restored
        // A PENDING session whose record had started is activated. An ACTIVE session without the
        // flag gets it, so a restored ACTIVE session always has recordStarted set.
        if (recordStarted && restored.state == SessionState.PENDING && restored.remainingSeconds > 0L) {
            session = restored.activate()
        } else if (!recordStarted && restored.state == SessionState.ACTIVE) {
            recordStarted = true
        }
        SystemClock.elapsedRealtime()
        // A parent override or study lock is never restored; after a restart the device is always
        // ENFORCING.
        lockMode = LockMode.ENFORCING
    }

    fun checkEnabled() {
        enabledState.value
    }

    /**
     * Writes the session and access fields without flushing. Note that putLong and putInt take the
     * value before the key, unlike putString and putBoolean.
     */
    fun persistSession() {
        if (!TvStore.initialized) {
            return
        }
        TvStore.encodeString(KEY_SESSION_STATE, session.state.name)
        TvStore.encodeLong(session.totalSeconds, KEY_TOTAL)
        TvStore.encodeLong(session.remainingSeconds, KEY_REMAINING)
        TvStore.encodeString(KEY_USER_NAME, session.userName)
        TvStore.encodeInt(recordId, KEY_RECORD_ID)
        TvStore.encodeBool(KEY_RECORD_STARTED, recordStarted)
        TvStore.encodeString(KEY_ACCESS_MODE, accessMode.name)
        val packages = allowedPackages
        val mmkv = TvStore.mmkv
        // The package set goes to mmkv when mmkv exists, where a failed encode is only logged.
        // Otherwise it is saved as a SharedPreferences string set.
        if (mmkv != null) {
            if (!mmkv.encode(KEY_ALLOWED_PACKAGES, packages)) {
                Log.w("TvStore", "encode failed: $KEY_ALLOWED_PACKAGES")
            }
        } else {
            TvStore.preferences?.edit()?.putStringSet(KEY_ALLOWED_PACKAGES, packages)?.apply()
        }
        TvStore.encodeString(KEY_VALID_UNTIL, validUntilLabel)
        TvStore.encodeString(KEY_USER_ICON, userIconUrl)
    }

    /**
     * Does nothing when the value is unchanged. Enabling starts the one-second ticker if none is
     * running. Disabling cancels the ticker and sync job and clears the active grant, but leaves
     * the session fields untouched.
     */
    fun setEnabled(enabled: Boolean) {
        if (enabledState.value == enabled) {
            return
        }
        enabledState.value = enabled
        if (enabled) {
            if (tickerJob == null) {
                // The loop delays before ticking, so the first tick lands one second after
                // enabling.
                tickerJob = scope.launch {
                    while (isActive) {
                        delay(1_000L)
                        tick()
                    }
                }
            }
            enabledState.value
            checkEnabled()
            return
        }
        tickerJob?.cancel()
        tickerJob = null
        syncJob?.cancel()
        syncJob = null
        mutableActiveGrant.value = null
    }

    /**
     * Blank versions are ignored, so an empty value never overwrites a stored version.
     */
    fun saveCloudPinVersion(version: String) {
        if (TvStore.initialized && !version.isBlank()) {
            val mmkv = TvStore.mmkv
            if (mmkv != null) {
                if (!mmkv.encode("cloud_pin_version", version)) {
                    Log.w("TvStore", "encode failed: cloud_pin_version")
                }
            } else {
                TvStore.preferences?.edit()?.putString("cloud_pin_version", version)?.apply()
            }
            TvStore.mmkv?.q()
        }
    }

    /**
     * An invalid PIN is dropped without notice. pinSet turns true only after TvUtils.savePin has
     * run.
     */
    fun setPin(pin: String) {
        if (TvStore.initialized && TvUtils.isSixDigits(pin)) {
            TvUtils.savePin(pin)
            pinSet = true
        }
    }

    /**
     * The override makes isLocking false until tick or onScreenOff sees the screen off and
     * switches back to ENFORCING.
     */
    fun setParentOverride(enabled: Boolean) {
        lockMode = if (enabled) LockMode.PARENT_OVERRIDE else LockMode.ENFORCING
        publishUiState()
        bumpRevision()
    }

    /**
     * Empty when there is no remote policy. An empty set makes study mode unavailable in
     * publishUiState and isStudyModeActive.
     */
    fun studyPackages(): Set<String> {
        return remotePolicy?.rules?.studyPackages as Set<String>? ?: emptySet()
    }

    /**
     * Turns the grant's window in seconds into an absolute elapsedRealtime deadline. For example,
     * a window of 900 at 10,000 ms gives 910,000 ms. A null or non-positive window stores 0, which
     * tick ignores.
     */
    fun updateWindowDeadline(grant: DeviceInfo) {
        val window = grant.windowSeconds
        windowDeadline = if (window != null && window > 0L) SystemClock.elapsedRealtime() + window * 1000L else 0L
    }

    // Counts the active session down by one second per call
    @Synchronized
    fun tick() {
        // Called once a second by the ticker. A disabled or hosted controller freezes the
        // countdown completely.
        if (!enabledState.value) {
            return
        }
        if (hosted) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        // The deadline is checked before the screen test, so a windowed session still ends on time
        // while the screen is off.
        if (session.state == SessionState.ACTIVE) {
            val deadline = windowDeadline
            if (deadline > 0L && now >= deadline) {
                endSession(true, SessionEvent.TIME_UP, LockReason.TIME_UP)
                return
            }
        }
        // When there is no context or PowerManager, the device counts as interactive. While the
        // screen is off, nothing counts down, and study mode and parent override are dropped.
        val interactive = (appContext?.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isInteractive ?: true
        if (!interactive) {
            if (studyMode) {
                exitStudyMode()
            }
            if (lockMode == LockMode.PARENT_OVERRIDE) {
                lockMode = LockMode.ENFORCING
                publishUiState()
                bumpRevision()
            }
            return
        }
        var current = session
        if (current.state != SessionState.ACTIVE) {
            return
        }
        // For example, remaining 1 becomes 0, the snapshot turns IDLE and endSession fires TIME_UP
        // on the same tick. Remaining 61 becomes 60 and announces ONE_MINUTE.
        val remaining = current.remainingSeconds
        if (remaining > 0L) {
            val next = remaining - 1L
            current = if (next <= 0L) {
                current.copy(state = SessionState.IDLE, remainingSeconds = 0L)
            } else {
                current.copy(remainingSeconds = next)
            }
        }
        session = current
        if (current.state != SessionState.ACTIVE) {
            endSession(true, SessionEvent.TIME_UP, LockReason.TIME_UP)
        } else {
            // Every fifth ACTIVE tick persists the session, then the counter restarts at zero.
            if (++tickCount >= 5L) {
                tickCount = 0L
                persistSession()
            }
            val left = current.remainingSeconds
            val warning = when (left) {
                60L -> SessionEvent.ONE_MINUTE
                30L -> SessionEvent.THIRTY_SECONDS
                20L -> SessionEvent.TWENTY_SECONDS
                10L -> SessionEvent.TEN_SECONDS
                5L -> SessionEvent.FIVE_SECONDS
                else -> null
            }
            // add returns false for a mark that is already in the set, so each warning fires at
            // most once until the set is cleared by a session start or end.
            if (warning != null && announcedSeconds.add(left)) {
                emitEvent(warning)
            }
            reportProgress(false)
            publishUiState()
        }
    }

    /**
     * Stores false under pending_password_sync, the flag that hasPendingPasswordSync reads. prefs
     * is used only when mmkv is null.
     */
    fun clearPendingPasswordSync() {
        if (TvStore.initialized) {
            val mmkv = TvStore.mmkv
            if (mmkv != null) {
                if (!mmkv.encode("pending_password_sync", false)) {
                    Log.w("TvStore", "encode failed: pending_password_sync")
                }
            } else {
                TvStore.preferences?.edit()?.putBoolean("pending_password_sync", false)?.apply()
            }
            TvStore.mmkv?.q()
        }
    }

    /**
     * Clears the in-memory and published policy first. It then removes the stored policy and the
     * cloud PIN version from whichever store is present.
     */
    fun clearRemotePolicy() {
        remotePolicy = null
        mutableRemotePolicy.value = null
        if (TvStore.initialized) {
            val mmkv = TvStore.mmkv
            if (mmkv != null) {
                mmkv.o("remote_policy_v1")
            } else {
                TvStore.preferences?.edit()?.remove("remote_policy_v1")?.apply()
            }
            TvStore.mmkv?.q()
        }
        val mmkv = TvStore.mmkv
        if (mmkv != null) {
            mmkv.o("cloud_pin_version")
        } else {
            TvStore.preferences?.edit()?.remove("cloud_pin_version")?.apply()
        }
        TvStore.mmkv?.q()
    }

    /**
     * Resets every per-session field to its idle default. It leaves bound, awaitingGrant,
     * lockMode, studyMode and storage untouched, so callers must persist and publish afterwards.
     */
    fun resetSessionFields() {
        session = SessionSnapshot()
        recordId = 0
        recordStarted = false
        validUntilLabel = ""
        userIconUrl = ""
        lockReason = LockReason.NONE
        windowDeadline = 0L
        accessMode = AccessMode.SCREEN
        allowedPackages = emptySet()
        accessFilter = RuleCodec.defaultInstance
        tickCount = 0L
        announcedSeconds.clear()
    }

    /**
     * Reconciles the token between TvStore and tokenVault while holding the TvStore lock. A token
     * held by the vault wins, and a different stored copy is overwritten and flushed. With no
     * vault token, a stored dt_ token is handed to migrateLegacyToken and kept if that fails.
     * Returns an empty string when uninitialized or when nothing is stored.
     */
    fun deviceToken(): String {
        if (!TvStore.initialized) {
            return ""
        }
        val token = synchronized(TvStore.INSTANCE) {
            var stored = TvStore.decodeString("device_token_v2", null)
            val vault = TvStore.deviceTokenStore
            if (vault != null) {
                val secured = vault.getToken()
                if (secured != null) {
                    if (!stored.isNullOrEmpty() && stored != secured) {
                        TvStore.encodeString("device_token_v2", secured)
                        TvStore.flush()
                    }
                    stored = secured
                } else if (!stored.isNullOrEmpty() && stored.startsWith("dt_") && !vault.storeToken(stored)) {
                    Log.w("TvStore", "Keystore token migration failed; keeping legacy value")
                }
            }
            stored
        }
        return token ?: ""
    }

    /**
     * Each event goes both to the shared flow and to SessionAnnouncer.
     */
    fun emitEvent(event: SessionEvent) {
        events.tryEmit(event)
        PolicyCueDispatcher.dispatchCue(event)
    }

    /**
     * True when the device is bound, or when both a PIN salt and a hash are stored. A salt without
     * a hash does not count.
     */
    fun isProvisioned(): Boolean {
        if (TvStore.initialized) {
            val mmkv = TvStore.mmkv
            val isBound = if (mmkv != null) {
                mmkv.a("bound", false)
            } else {
                TvStore.preferences?.getBoolean("bound", false) ?: false
            }
            val salt = TvStore.mmkv?.d(KEY_PIN_SALT, null) ?: TvStore.preferences?.getString(KEY_PIN_SALT, null)
            val hasPin = if (!salt.isNullOrEmpty()) {
                val hash = TvStore.mmkv?.d(KEY_PIN_HASH, null) ?: TvStore.preferences?.getString(KEY_PIN_HASH, null)
                !hash.isNullOrEmpty()
            } else {
                false
            }
            if (isBound || hasPin) {
                return true
            }
        }
        return false
    }

    /**
     * All five conditions must hold, so locking happens only during an ACTIVE session under
     * ENFORCING and only when the current filter asks for enforcement.
     */
    fun isLocking(): Boolean {
        return enabledState.value && serviceActive && lockMode == LockMode.ENFORCING &&
            session.state == SessionState.ACTIVE && accessFilter.isRestricted()
    }

    /**
     * Reports the flag that clearPendingPasswordSync resets, defaulting to false when nothing is
     * stored or the store is uninitialized.
     */
    fun hasPendingPasswordSync(): Boolean {
        if (TvStore.initialized) {
            val mmkv = TvStore.mmkv
            val pending = if (mmkv != null) {
                mmkv.a("pending_password_sync", false)
            } else {
                TvStore.preferences?.getBoolean("pending_password_sync", false) ?: false
            }
            if (pending) {
                return true
            }
        }
        return false
    }

    /**
     * Study mode needs the flag and a non-empty package list from the remote policy. It is never
     * active while hosted.
     */
    fun isStudyModeActive(): Boolean {
        return enabledState.value && serviceActive && !hosted && studyMode && studyPackages().isNotEmpty()
    }

    fun reportProgress(force: Boolean) {
        if (enabledState.value && session.state == SessionState.ACTIVE && recordId > 0) {
            deviceNo.isBlank()
        }
    }

    /**
     * Each call raises the revision by one. StateFlow conflates values, so a slow collector may
     * see only the latest number.
     */
    fun bumpRevision() {
        mutableRevision.value = mutableRevision.value + 1L
    }

    /**
     * Builds a fresh PolicyUiState from the current fields. displaySeconds is the remaining time
     * capped by the seconds left in the window. For example, remaining 600 with a deadline 120,500
     * ms away displays 120.
     */
    fun publishUiState() {
        val studyPackages = studyPackages()
        val studyActive = isStudyModeActive()
        val current = session
        val remaining = current.remainingSeconds
        var display = if (remaining < 0L) 0L else remaining
        val deadline = windowDeadline
        val windowLeft: Long? = if (deadline <= 0L) {
            null
        } else {
            val seconds = (deadline - SystemClock.elapsedRealtime()) / 1000L
            if (seconds < 0L) 0L else seconds
        }
        if (display < 0L) {
            display = 0L
        }
        if (windowLeft != null) {
            display = Math.min(display, if (windowLeft >= 0L) windowLeft else 0L)
        }
        // While study mode is active, the published mode and packages are APPS and the study list,
        // hiding the grant's own access rules.
        val state = PolicyUiState(
            active = serviceActive,
            sessionState = current.state,
            lockMode = lockMode,
            studyModeAvailable = studyPackages.isNotEmpty(),
            studyModeActive = studyActive,
            studyPackages = studyPackages,
            totalSeconds = current.totalSeconds,
            remainingSeconds = remaining,
            displaySeconds = display,
            userName = session.userName,
            pinSet = pinSet,
            bound = bound,
            awaitingGrant = awaitingGrant,
            deviceNo = deviceNo,
            accessMode = if (studyActive) AccessMode.APPS else accessMode,
            allowedPackages = if (studyActive) studyPackages else allowedPackages,
            validUntilLabel = validUntilLabel,
            userIconUrl = userIconUrl,
            lockReason = lockReason
        )
        mutableUiState.value = state
    }

    /**
     * Uses the same salt-and-hash rule as isProvisioned to cache whether a PIN exists.
     */
    fun refreshPinState() {
        if (!TvStore.initialized) {
            return
        }
        val salt = TvStore.mmkv?.d(KEY_PIN_SALT, null) ?: TvStore.preferences?.getString(KEY_PIN_SALT, null)
        pinSet = if (!salt.isNullOrEmpty()) {
            val hash = TvStore.mmkv?.d(KEY_PIN_HASH, null) ?: TvStore.preferences?.getString(KEY_PIN_HASH, null)
            !hash.isNullOrEmpty()
        } else {
            false
        }
    }

    /**
     * Re-reads PIN presence and republishes, so uiState.pinSet follows storage changes such as
     * those made by setPin.
     */
    @Synchronized
    fun refreshPin() {
        refreshPinState()
        publishUiState()
    }

    /**
     * Ignored before the first start. Otherwise it stops the ticker through setEnabled(false) and
     * republishes.
     */
    @Synchronized
    fun disable() {
        if (!started) return
        setEnabled(false)
        publishUiState()
    }

    /**
     * Entering hosted mode cancels study mode and discards a PENDING session, then persists the
     * cleared state. An ACTIVE session is kept but frozen, because tick returns early while
     * hosted.
     */
    @Synchronized
    fun setHosted(value: Boolean) {
        if (hosted == value) {
            return
        }
        hosted = value
        if (value) {
            studyMode = false
            if (lockMode == LockMode.STUDY_MODE) {
                lockMode = LockMode.ENFORCING
            }
        }
        // Resets the same fields as resetSessionFields, except that userIconUrl is kept.
        if (value && session.state == SessionState.PENDING) {
            session = SessionSnapshot()
            recordId = 0
            recordStarted = false
            validUntilLabel = ""
            lockReason = LockReason.NONE
            windowDeadline = 0L
            accessMode = AccessMode.SCREEN
            allowedPackages = emptySet()
            accessFilter = RuleCodec.defaultInstance
            tickCount = 0L
            announcedSeconds.clear()
            persistSession()
        }
        publishUiState()
    }

    /**
     * The first successful call initializes TvStore, restores persisted state once, ensures a
     * device number and registers the screen receiver. Later calls only mark the service active
     * and apply enable through setEnabled. If TvStore.init fails, the method returns and a later
     * call tries again.
     */
    @Synchronized
    fun start(context: Context, enable: Boolean) {
        val applicationContext = context.applicationContext
        appContext = applicationContext
        if (!TvStore.initialized) {
            if (!TvStore.INSTANCE.init(applicationContext)) {
                return
            }
        }
        if (!loaded) {
            TvUtils.migratePinStore()
            refreshPinState()
            restoreSession()
            if (TvStore.initialized) {
                val current = TvStore.decodeString("device_no", null) ?: ""
                // On first run a random UUID becomes the device number and is flushed, so it stays
                // the same across restarts.
                val generated = if (current.isBlank()) UUID.randomUUID().toString() else current
                deviceNo = generated
                if (current != generated) {
                    TvStore.encodeString("device_no", deviceNo)
                    TvStore.flush()
                }
            }
            loadRemotePolicy()
            loaded = true
        }
        // When enabling with neither a cloud PIN nor a local PIN, a default PIN is saved, so
        // verifyPin always has a stored hash to compare against.
        if (enable && TvStore.initialized && !TvUtils.hasCloudPin() && !TvUtils.hasLocalPin()) {
            TvUtils.savePin("123456")
            Log.i("TvPinStore", "initialized default PIN")
            refreshPinState()
        }
        if (!started) {
            started = true
            serviceActive = true
            if (screenReceiver == null) {
                // From API 33 on, dynamically registered receivers must declare whether they are
                // exported. RECEIVER_NOT_EXPORTED limits delivery to system broadcasts and this
                // app.
                val receiver = SystemEventReceiver(3)
                screenReceiver = receiver
                val filter = IntentFilter()
                filter.addAction("android.intent.action.SCREEN_OFF")
                filter.addAction("android.intent.action.SCREEN_ON")
                if (Build.VERSION.SDK_INT >= 33) {
                    applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    applicationContext.registerReceiver(receiver, filter)
                }
            }
            // The state is published before enabledState is set, so the first snapshot carries the
            // restored fields.
            publishUiState()
            enabledState.value = enable
            if (enable) {
                if (tickerJob == null) {
                    tickerJob = scope.launch {
                        while (isActive) {
                            delay(1_000L)
                            tick()
                        }
                    }
                }
                enabledState.value
            }
        } else {
            serviceActive = true
            setEnabled(enable)
            publishUiState()
        }
    }

    /**
     * Starts a session locally from its current state. If activate returns an equal snapshot, only
     * a reject entry is logged and nothing else changes.
     */
    @Synchronized
    fun confirmLegacySession() {
        if (!enabledState.value) return
        PolicyUtils.logPolicyFields(
            "session.confirm.legacy",
            "session" to session.state,
            "recordId" to recordId,
            "remaining" to session.remainingSeconds
        )
        val activated = session.activate()
        if (activated == session) {
            PolicyUtils.logPolicyFields("session.confirm.legacy.reject", "session" to session.state)
            return
        }
        PolicyUtils.logPolicyFields(
            "session.started.legacy",
            "recordId" to recordId,
            "total" to activated.totalSeconds,
            "remaining" to activated.remainingSeconds
        )
        // Activation resets the warning marks and forces ENFORCING, then persists, publishes and
        // bumps the revision before emitting START.
        session = activated
        lockMode = LockMode.ENFORCING
        recordStarted = true
        SystemClock.elapsedRealtime()
        announcedSeconds.clear()
        persistSession()
        publishUiState()
        bumpRevision()
        emitEvent(SessionEvent.START)
    }

    /**
     * Accepts only trimmed tokens that start with dt_ and have 46 to 128 characters inclusive. A
     * 45-character token, for example, returns false without touching storage.
     */
    @Synchronized
    fun saveDeviceToken(token: String): Boolean {
        if (!TvStore.initialized) return false
        val trimmed = token.trim()
        if (trimmed.startsWith("dt_") && trimmed.length >= 46 && trimmed.length <= 128) {
            return TvStore.INSTANCE.storeDeviceToken(trimmed)
        }
        return false
    }

    /**
     * Returns NOT_SET when disabled, uninitialized or when no PIN exists. An expired lockout
     * resets both counters before the check, and a missing iteration count defaults to 100000.
     */
    @Synchronized
    fun verifyPin(pin: String): ActionHint {
        if (!enabledState.value) {
            return ActionHint.NOT_SET
        }
        if (TvStore.initialized && pinSet) {
            val now = System.currentTimeMillis()
            var failedAttempts = TvStore.decodeInt(KEY_PIN_FAILED, 0)
            var lockoutUntil = TvStore.decodeLong(KEY_PIN_LOCKOUT)
            if (lockoutUntil > 0L && now >= lockoutUntil) {
                TvStore.encodeInt(0, KEY_PIN_FAILED)
                TvStore.encodeLong(0L, KEY_PIN_LOCKOUT)
                lockoutUntil = 0L
                failedAttempts = 0
            }
            if (lockoutUntil > now) {
                return ActionHint.LOCKED_OUT
            }
            val salt = TvStore.decodeString(KEY_PIN_SALT, null) ?: ""
            val hash = TvStore.decodeString(KEY_PIN_HASH, null) ?: ""
            if (PolicyUtils.verifyPin(pin, salt, hash, TvStore.decodeInt(KEY_PIN_ITERS, 100000))) {
                TvStore.encodeInt(0, KEY_PIN_FAILED)
                TvStore.encodeLong(0L, KEY_PIN_LOCKOUT)
                TvStore.flush()
                return ActionHint.OK
            }
            // For example, with four failures stored, a fifth wrong PIN clears the counter and
            // sets the lockout to now plus 30,000 ms, so the next 30 seconds return LOCKED_OUT.
            if (++failedAttempts >= MAX_PIN_FAILED) {
                TvStore.encodeInt(0, KEY_PIN_FAILED)
                TvStore.encodeLong(now + PIN_LOCKOUT_MS, KEY_PIN_LOCKOUT)
                TvStore.flush()
                publishUiState()
                return ActionHint.LOCKED_OUT
            }
            // An ordinary failure stores the new count without a flush.
            TvStore.encodeInt(failedAttempts, KEY_PIN_FAILED)
            return ActionHint.WRONG
        }
        return ActionHint.NOT_SET
    }

    /**
     * The shared teardown path. It clears session fields, goes back to awaiting a grant when
     * bound, drops the active grant, records the reason and returns to STUDY_MODE or ENFORCING.
     * Listeners are notified last, after the state is persisted and published.
     */
    @Synchronized
    fun endSession(timeUp: Boolean, event: SessionEvent?, reason: LockReason) {
        session.totalSeconds
        resetSessionFields()
        awaitingGrant = bound
        mutableActiveGrant.value = null
        lockReason = reason
        lockMode = if (studyMode) LockMode.STUDY_MODE else LockMode.ENFORCING
        persistSession()
        publishUiState()
        bumpRevision()
        if (event != null) {
            emitEvent(event)
        }
        sessionListener?.onSessionChanged()
    }

    // Ends a locally started session; cloud-backed sessions cannot be ended here
    suspend fun endLocalSession(): Result<Unit> {
        // State is sampled under the lock and checked outside it. The reset below runs only if
        // state and recordId are unchanged, so a grant applied in between is not wiped.
        val observedState: SessionState
        val observedRecordId: Int
        synchronized(this) {
            if (!enabledState.value) {
                return Result.success(Unit)
            }
            observedState = session.state
            observedRecordId = recordId
        }
        if (observedState == SessionState.IDLE) {
            return Result.success(Unit)
        }
        // PENDING sessions and sessions with a record both return failures and leave everything as
        // it was.
        if (observedState == SessionState.PENDING) {
            return Result.failure(IllegalStateException("cloud pending must be canceled first"))
        }
        if (observedRecordId > 0) {
            return Result.failure(IllegalStateException("cloud settlement is unavailable"))
        }
        synchronized(this) {
            if (session.state == observedState && recordId == observedRecordId) {
                resetSessionFields()
                lockReason = LockReason.NONE
                lockMode = LockMode.ENFORCING
                persistSession()
                publishUiState()
                bumpRevision()
                sessionListener?.onSessionChanged()
            }
        }
        return Result.success(Unit)
    }

    /**
     * Does nothing unless study mode is on. It reverts a STUDY_MODE lock to ENFORCING and notifies
     * observers.
     */
    @Synchronized
    fun exitStudyMode() {
        if (!studyMode) return
        studyMode = false
        if (lockMode == LockMode.STUDY_MODE) {
            lockMode = LockMode.ENFORCING
        }
        publishUiState()
        bumpRevision()
    }

    @Synchronized
    fun onScreenOn() {
    }

    /**
     * Queries TvUtils directly instead of the cached pinSet, so the answer reflects storage even
     * before refreshPinState runs.
     */
    @Synchronized
    fun isPinMissing(): Boolean = !TvUtils.hasLocalPin()

    /**
     * Stores bound as true and waits for a grant. awaitingGrant stays true until applyGrant
     * receives a usable one.
     */
    @Synchronized
    fun markBound() {
        bound = true
        awaitingGrant = true
        lockMode = LockMode.ENFORCING
        val mmkv = TvStore.mmkv
        if (mmkv != null) {
            if (!mmkv.encode("bound", true)) {
                Log.w("TvStore", "encode failed: bound")
            }
        } else {
            TvStore.preferences?.edit()?.putBoolean("bound", true)?.apply()
        }
        TvStore.mmkv?.q()
        publishUiState()
        bumpRevision()
        checkEnabled()
    }

    /**
     * Reconciles the session with a DeviceInfo grant. It is ignored while disabled, and an unbound
     * device always clears the active grant.
     */
    @Synchronized
    fun applyGrant(grant: DeviceInfo?) {
        if (!enabledState.value) {
            return
        }
        if (!bound) {
            mutableActiveGrant.value = null
            return
        }
        val usable = grant != null && grant.isUsable()
        // The key combines the fields that matter, so an unchanged grant is logged only once.
        if (DebugFlags.enabled) {
            val logKey = listOf(
                grant?.recordId,
                grant?.costSeconds,
                grant?.windowSeconds,
                grant?.let { it.userName.length > 0 },
                grant?.let { it.iconUrl.length > 0 },
                usable,
                hosted,
                bound,
                session.state
            ).joinToString("|")
            if (logKey != lastGrantLogKey) {
                lastGrantLogKey = logKey
                PolicyUtils.logPolicyFields(
                    "grant.apply",
                    "recordId" to (grant?.recordId ?: 0),
                    "status" to (grant?.status ?: 0),
                    "total" to (grant?.totalSeconds ?: 0L),
                    "cost" to (grant?.costSeconds ?: 0L),
                    "remaining" to (grant?.remainingSeconds() ?: 0L),
                    "window" to grant?.windowSeconds,
                    "usable" to usable,
                    "hosted" to hosted,
                    "bound" to bound,
                    "session" to session.state,
                    "lock" to lockReason,
                    "user" to (grant != null && grant.userName.length > 0),
                    "icon" to (grant != null && grant.iconUrl.length > 0)
                )
            }
        }
        mutableActiveGrant.value = if (grant != null && usable) grant else null
        // In hosted mode only the icon and label change. A usable grant without an icon keeps the
        // current icon, and an unusable grant blanks both. Storage is written only when something
        // differs.
        if (hosted) {
            val usableGrant = if (grant == null || !usable) null else grant
            var icon = usableGrant?.iconUrl ?: ""
            if (usableGrant != null && icon.length == 0) {
                icon = userIconUrl
            }
            val label = usableGrant?.validUntilLabel ?: ""
            if (userIconUrl != icon || validUntilLabel != label) {
                userIconUrl = icon
                validUntilLabel = label
                persistSession()
            }
            publishUiState()
            return
        }
        // An unusable grant ends any non-idle state, meaning a record, a non-SCREEN mode, packages
        // or a label. ACTIVE ends with TIME_UP, PENDING with CANCELED, and anything else with no
        // event.
        if (!usable) {
            awaitingGrant = true
            if (recordId > 0 || accessMode != AccessMode.SCREEN || allowedPackages.isNotEmpty() || validUntilLabel.length > 0) {
                val state = session.state
                val wasActive = state == SessionState.ACTIVE
                val wasPending = state == SessionState.PENDING
                endSession(
                    wasActive,
                    if (wasActive) SessionEvent.TIME_UP else if (wasPending) SessionEvent.CANCELED else null,
                    if (wasActive) LockReason.TIME_UP else if (wasPending) LockReason.CANCELED else LockReason.NONE
                )
            }
            publishUiState()
            return
        }
        // usable already implies a non-null grant. This check lets the compiler treat grant as
        // non-null below.
        if (grant == null) {
            return
        }
        awaitingGrant = false
        val previousMode = accessMode
        val previousPackages = allowedPackages
        accessMode = grant.accessMode
        allowedPackages = grant.allowedPackages
        accessFilter = if (accessMode == AccessMode.APPS) AppAllowlistFilter(allowedPackages) else RuleCodec.defaultInstance
        // The revision is bumped only when the access rules actually changed.
        if (previousMode != accessMode || previousPackages != allowedPackages) {
            bumpRevision()
        }
        userIconUrl = grant.iconUrl
        lockReason = LockReason.NONE
        val grantRecordId = grant.recordId
        if (grantRecordId == recordId) {
            // Once the record has started or been charged, the session is ACTIVE and keeps the
            // smaller of the local and grant remaining times. For example, local 300 with grant
            // 420 stays at 300, while grant 0 ends the session with TIME_UP.
            if (recordStarted || grant.costSeconds > 0L) {
                val current = session
                val wasActive = current.state == SessionState.ACTIVE
                val currentRemaining = current.remainingSeconds
                val grantRemaining = grant.remainingSeconds()
                val remaining = Math.min(
                    if (currentRemaining < 0L) 0L else currentRemaining,
                    if (grantRemaining < 0L) 0L else grantRemaining
                )
                if (remaining <= 0L) {
                    endSession(true, SessionEvent.TIME_UP, LockReason.TIME_UP)
                    return
                }
                recordStarted = true
                session = SessionSnapshot(SessionState.ACTIVE, grant.totalSeconds, remaining, grant.userName)
                validUntilLabel = grant.validUntilLabel
                updateWindowDeadline(grant)
                // The warning marks reset only when this grant starts the countdown.
                if (!wasActive) {
                    SystemClock.elapsedRealtime()
                    announcedSeconds.clear()
                }
                persistSession()
                publishUiState()
                if (!wasActive) {
                    bumpRevision()
                }
                return
            }
            // An unstarted record with no cost waits as PENDING. GRANT_READY fires only on
            // entering PENDING, so repeated grants stay silent.
            val wasPending = session.state == SessionState.PENDING
            val grantRemaining = grant.remainingSeconds()
            val remaining = if (grantRemaining < 0L) 0L else grantRemaining
            // The clamped remaining value fills both fields, then totalSeconds is replaced by the
            // grant's total.
            session = SessionSnapshot(SessionState.PENDING, remaining, remaining, grant.userName)
                .copy(totalSeconds = grant.totalSeconds)
            recordStarted = false
            validUntilLabel = grant.validUntilLabel
            updateWindowDeadline(grant)
            announcedSeconds.clear()
            persistSession()
            publishUiState()
            if (!wasPending) {
                emitEvent(SessionEvent.GRANT_READY)
                if (lockMode == LockMode.ENFORCING) {
                    sessionListener?.onSessionChanged()
                }
            }
            return
        }
        // A new record is adopted. A charged grant starts ACTIVE at once; otherwise the session
        // waits as PENDING with non-negative remaining time.
        recordId = grantRecordId
        validUntilLabel = grant.validUntilLabel
        updateWindowDeadline(grant)
        announcedSeconds.clear()
        if (grant.costSeconds > 0L) {
            recordStarted = true
            session = SessionSnapshot(SessionState.ACTIVE, grant.totalSeconds, grant.remainingSeconds(), grant.userName)
            SystemClock.elapsedRealtime()
        } else {
            recordStarted = false
            val grantRemaining = grant.remainingSeconds()
            val remaining = if (grantRemaining < 0L) 0L else grantRemaining
            session = SessionSnapshot(SessionState.PENDING, remaining, remaining, grant.userName)
                .copy(totalSeconds = grant.totalSeconds)
        }
        persistSession()
        publishUiState()
        bumpRevision()
        // A new PENDING session always emits GRANT_READY. The listener is notified only under
        // ENFORCING.
        if (session.state == SessionState.PENDING) {
            emitEvent(SessionEvent.GRANT_READY)
            if (lockMode == LockMode.ENFORCING) {
                sessionListener?.onSessionChanged()
            }
        }
    }

    /**
     * Returns the device to unbound: it clears the bound flag, session fields, remote policy,
     * study mode and override, then persists and publishes.
     */
    @Synchronized
    fun unbind() {
        val current = session
        if (current.state == SessionState.ACTIVE && recordId > 0) {
            current.totalSeconds
        }
        bound = false
        awaitingGrant = false
        mutableActiveGrant.value = null
        val mmkv = TvStore.mmkv
        if (mmkv != null) {
            if (!mmkv.encode("bound", false)) {
                Log.w("TvStore", "encode failed: bound")
            }
        } else {
            TvStore.preferences?.edit()?.putBoolean("bound", false)?.apply()
        }
        resetSessionFields()
        clearRemotePolicy()
        studyMode = false
        lockMode = LockMode.ENFORCING
        persistSession()
        TvStore.mmkv?.q()
        publishUiState()
        bumpRevision()
    }

    /**
     * Null, disabled or equal policies are ignored, so RemotePolicyCache is written only on a real
     * change. In study mode, a policy without study packages ends study mode; otherwise the
     * revision is bumped.
     */
    @Synchronized
    fun applyRemotePolicy(policy: RemotePolicy?) {
        if (policy == null) return
        if (!enabledState.value) return
        if (remotePolicy == policy) return
        remotePolicy = policy
        RemotePolicyCache.save(policy)
        mutableRemotePolicy.value = policy
        publishUiState()
        if (studyMode) {
            if (policy.rules.studyPackages.isEmpty()) exitStudyMode() else bumpRevision()
        }
    }

    /**
     * Mirrors tick's non-interactive branch: study mode and parent override end. It then calls
     * reportProgress with force set.
     */
    @Synchronized
    fun onScreenOff() {
        if (!enabledState.value) return
        if (studyMode) exitStudyMode()
        if (lockMode == LockMode.PARENT_OVERRIDE) {
            lockMode = LockMode.ENFORCING
            publishUiState()
            bumpRevision()
        }
        reportProgress(true)
    }
}
