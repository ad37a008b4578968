// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.policy

import android.util.DisplayMetrics
import android.util.Log
import app.animation.core.AnimatedFloat
import app.animation.AnimationListener
import app.animation.SpringRefreshSpec
import app.apps.AppEntry
import app.compose.lambda.DrawLambdaSet
import app.compose.state.Counter
import app.display.DisplayUtils
import app.policy2.PolicyUtils
import app.policy3.ApplyResult
import app.policy3.PolicyCue
import app.policy3.SessionController
import app.policy3.TvStore
import app.policy3.TvUtils
import app.ui.BackgroundTask
import app.update.UpdateManager
import app.update.UpdateUtils
import app.wallpaper.ThumbnailLoadCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspend lambda shared by the cloud PIN sync (variant 0), the reset animation (variant 1),
 * the release-notes fetch (variant 2) and thumbnail loading (variant 3).
 *
 * Suspending calls are started with this object as their continuation; their results come
 * back through [invokeSuspend] with [resumePoint] telling where to continue.
 */
internal class PolicySyncTask private constructor(
    val variant: Int,
    val primary: Any?,
    var secondary: Any?,
    val flag: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Variant 2: the version string goes into primary, and secondary starts as null until create
     * fills it with the value it is given.
     */
    constructor(version: String?, flag: Boolean, completion: Continuation<Any?>?) :
        this(2, version, null, flag, completion)

    /**
     * Variant 3: the app entries go into primary and the display metrics into secondary, which the
     * thumbnail branch later casts back.
     */
    constructor(entries: List<*>?, metrics: DisplayMetrics?, flag: Boolean, completion: Continuation<Any?>?) :
        this(3, entries, metrics, flag, completion)

    /**
     * Variant 1: the animated value goes into primary and the counter into secondary, so the reset
     * branch can check the count before animating.
     */
    constructor(animatable: AnimatedFloat?, flag: Boolean, counter: Counter?, completion: Continuation<Any?>?) :
        this(1, animatable, counter, flag, completion)

    /**
     * Variant 0: pinVersion goes into secondary, and the sync body records it as the cloud PIN
     * version after a successful apply.
     */
    constructor(flag: Boolean, source: String?, pinVersion: String?, completion: Continuation<Any?>?) :
        this(0, source, pinVersion, flag, completion)

    /**
     * Each launch gets its own copy through create, so resumePoint starts at 0 and is never shared
     * between runs; the copy is then started with a Unit result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as PolicySyncTask).invokeSuspend(Result.success(Unit))

    /**
     * Copies the fields into a new instance that owns the given completion; only variant 2 takes
     * the incoming value, overwriting secondary with it, for example the scope passed by invoke.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant) {
        0 -> PolicySyncTask(0, primary, secondary, flag, completion as Continuation<Any?>)
        1 -> PolicySyncTask(1, primary, secondary, flag, completion as Continuation<Any?>)
        2 -> PolicySyncTask(2, primary, null, flag, completion as Continuation<Any?>).also { it.secondary = value }
        else -> PolicySyncTask(3, primary, secondary, flag, completion as Continuation<Any?>)
    } as Continuation<Unit>

    /**
     * Set just before each suspending call so that the next invokeSuspend knows which result it is
     * receiving; a value a variant does not expect throws IllegalStateException.
     */
    var resumePoint = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
        0 -> {
        val fetched: Any?
        when (resumePoint) {
            0 -> {
                result.getOrThrow()
                // With flag false and a password sync pending, the run returns
                // Result.success(false) without fetching; with flag true this check is skipped.
                if (!flag && SessionController.hasPendingPasswordSync()) {
                    Log.i("PolicyCloud", "password sync pending; keeping local PIN")
                    return Result.success(false)
                }
                // Set before starting the fetch, so that if fetchConfig suspends, resumption
                // enters branch 1 with the fetched value in result.
                this.resumePoint = 1
                fetched = suspend { ApiClient.fetchConfig() }.startCoroutineUninterceptedOrReturn(this)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                fetched = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The PIN version is saved only on some outcomes, and flag also decides whether the
        // pending-password marker is cleared.
        val pinForSync = secondary as String?
        val cleanupPasswordFlag = flag
        val config = fetched as Result<String?>
        // A failed fetch is returned as it is, so the caller sees the failure and nothing is
        // applied or saved.
        if (config.isFailure) {
            return config
        }
        val cloudPin = config.getOrNull()
        // A null cloud PIN skips every step below, but the run still returns success(true).
        if (cloudPin != null) {
            // Holding the SessionController lock makes the readiness checks, the comparison and
            // setPin one step for any other code that locks the same object.
            val pinApplyResult = synchronized(SessionController) {
                if (!SessionController.enabledState.value || !SessionController.bound) {
                    ApplyResult.NOT_READY
                } else if (!TvStore.initialized) {
                    ApplyResult.NOT_READY
                } else {
                    // Surrounding whitespace is dropped first, so " 123456\n" is checked as
                    // "123456".
                    val pin = cloudPin.trim()
                    if (!TvUtils.isSixDigits(pin)) {
                        Log.w("PolicyRuntime", "ignore invalid cloud PIN")
                        ApplyResult.INVALID
                    } else if (!SessionController.pinSet) {
                        SessionController.setPin(pin)
                        SessionController.publishUiState()
                        SessionController.bumpRevision()
                        SessionController.emitEvent(PolicyCue.PIN_UPDATED)
                        Log.i("PolicyRuntime", "cloud PIN initialized")
                        ApplyResult.APPLIED
                    } else {
                        // Salt and hash come from mmkv when it is present, otherwise from
                        // preferences, and become an empty string if preferences is null too.
                        val mmkv = TvStore.mmkv
                        val salt = mmkv?.decodeString("pin_salt", null) ?: TvStore.preferences?.getString("pin_salt", null).orEmpty()
                        val hash = mmkv?.decodeString("pin_hash", null) ?: TvStore.preferences?.getString("pin_hash", null).orEmpty()
                        // The iteration count falls back to 100_000 when neither store supplies
                        // one.
                        val iterations = mmkv?.b(100_000, "pin_iterations") ?: TvStore.preferences?.getInt("pin_iterations", 100_000) ?: 100_000
                        // A cloud PIN that matches the stored hash leaves state untouched and
                        // yields UNCHANGED, so no version bump or event is emitted.
                        if (PolicyUtils.verifyPin(pin, salt, hash, iterations)) {
                            ApplyResult.UNCHANGED
                        } else {
                            SessionController.setPin(pin)
                            SessionController.publishUiState()
                            SessionController.bumpRevision()
                            SessionController.emitEvent(PolicyCue.PIN_UPDATED)
                            Log.i("PolicyRuntime", "cloud PIN applied")
                            ApplyResult.APPLIED
                        }
                    }
                }
            }
            // Branches by ordinal position, not by constant name, so reordering ApplyResult
            // changes which outcomes save the version or clear the pending marker; an ordinal
            // above 4 throws.
            when (pinApplyResult.ordinal) {
                0, 1 -> {
                    // A null or blank version such as "  " is never saved.
                    if (pinForSync != null && !pinForSync.isBlank()) {
                        SessionController.saveCloudPinVersion(pinForSync)
                    }
                    if (cleanupPasswordFlag) {
                        SessionController.clearPendingPasswordSync()
                    }
                }
                2 -> {
                    if (pinForSync != null && !pinForSync.isBlank()) {
                        SessionController.saveCloudPinVersion(pinForSync)
                    }
                }
                3, 4 -> {
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Returns true whenever the fetch succeeded, whatever the apply outcome was.
        return Result.success(true)
        }
        1 -> {
        val animatable = primary as AnimatedFloat
        when (resumePoint) {
            0 -> {
                result.getOrThrow()
                val counter = secondary as Counter
                // A zero count ends the run at once, without any animation.
                if (counter.count() == 0) {
                    return Unit
                }
                this.resumePoint = 1
                // The first animation moves the value to 0f; the run resumes at branch 1 once it
                // finishes.
                if (suspend { animatable.animateTo(0.0f) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
            }
            // Resuming at 2 means the spring animation has finished, and that ends the run.
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // With flag true the run stops after the plain animation; otherwise a spring animation to
        // 0f follows.
        if (flag) {
            return Unit
        }
        val springSpec = SpringRefreshSpec()
        // The spring spec is configured before it is wrapped in the listener passed to
        // animateWithSpring.
        DrawLambdaSet(29).a(springSpec)
        val builderAction = AnimationListener(springSpec)
        // Set to 2 so that resumption after the spring takes the branch that returns Unit.
        this.resumePoint = 2
        if (suspend { animatable.animateTo(0.0f, builderAction) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
        }
        2 -> {
        val version = primary as String
        val fetched: Result<String?>
        when (resumePoint) {
            0 -> {
                result.getOrThrow()
                // Failures thrown while starting the load and failures delivered on resumption are
                // both turned into Result.failure, so the code below handles one shape.
                fetched = try {
                    this.resumePoint = 1
                    val loaded = suspend {
                        // The load runs on the IO dispatcher and resumes this object with a String
                        // or null.
                        withContext(Dispatchers.IO, BackgroundTask(2, null, 8) as suspend CoroutineScope.() -> Any?)
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(loaded as String?)
                } catch (failure: Throwable) {
                    Result.failure(failure)
                }
            }
            1 -> {
                fetched = try {
                    Result.success(result.getOrThrow() as String?)
                } catch (failure: Throwable) {
                    Result.failure(failure)
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Only the exception's class name is logged, and execution continues with null notes.
        val error = fetched.exceptionOrNull()
        if (error != null) {
            Log.i("PlanYourTVUpdates", "release notes: " + error.javaClass.simpleName)
        }
        val notes = fetched.getOrNull()
        // Cleared on every path, whether the fetch failed or succeeded.
        UpdateManager.notesRequested = false
        // If currentVersion no longer equals version, the fetched notes are discarded and nothing
        // is stored.
        if (UpdateManager.getLatestVersion() == version) {
            // Null notes still mark notes as available and turn off forced update, but write
            // nothing to prefs.
            if (notes == null) {
                UpdateManager.setForceLatest(false)
                UpdateManager.setNotesAvailable(true)
            } else {
                val forceLatest: Boolean = UpdateUtils.isForcedUpdate(notes, version)
                // The forced-update decision is saved to prefs and also published to
                // UpdateManager.
                val editor = UpdateManager.prefs.edit()
                editor.putBoolean("force_latest", forceLatest)
                editor.apply()
                UpdateManager.setForceLatest(forceLatest)
                UpdateManager.setNotesAvailable(true)
                // An exception from the lookup counts as no match.
                val hit = try {
                    UpdateUtils.findUpdateRelease(notes, UpdateManager.appVersion, version, flag)
                } catch (failure: Throwable) {
                    null
                }
                // Notes are cached only when the first release found has exactly this version; if
                // version is "2.3" and the first hit is "2.2", nothing is stored.
                if (hit != null && !hit.isEmpty() && hit.first().version == version) {
                    val notesEditor = UpdateManager.prefs.edit()
                    notesEditor.putString("notes", notes)
                    notesEditor.putString("notes_for", version)
                    notesEditor.apply()
                    UpdateManager.releaseNotes.value = hit
                }
            }
        }
        return Unit
        }
        else -> {
        when (resumePoint) {
            0 -> {
                result.getOrThrow()
                // Collects the icon of every entry, and only icons that are not yet cached are
                // passed on to the loader.
                val icons = (primary as List<AppEntry>).map { it.icon }
                val pending = icons.filter { !it.isCached }
                val metrics = secondary as DisplayMetrics
                val widthPixels = metrics.widthPixels
                // The width in pixels and the scale factor from the metrics are passed to the
                // loader.
                val scale = DisplayUtils.scaleFactor(metrics)
                this.resumePoint = 1
                // coroutineScope resumes this object only after every child coroutine the loader
                // starts has finished.
                if (suspend {
                        coroutineScope { with(ThumbnailLoadCoroutine(widthPixels, scale, flag, ArrayList(pending))) { invoke() } }
                    }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The load produces no value of its own, so Unit is returned once it has finished.
        return Unit
        }
        }
    }
}
