/*
 * Runs one of many suspend bodies selected by an integer kind. The subject and captured fields
 * hold the objects each body needs, and the invoke argument carries the coroutine scope or the
 * emitted value where a body uses one. The bodies include a five-second lock-screen watchdog,
 * countdown and message timers, version checks, update downloads, backdrop loading and input
 * handling. Bodies that touch shared singleton state such as VersionChecker, AutoUpdater and
 * ThemeManager reset their busy flags in finally blocks, so a failed or cancelled run still clears
 * them.
 */
package app.guard

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import app.orchard.tv.guard.HomeGuardService
import clock.GuardClock
import diag.DiagLog
import diag.EventCounter
import input.KeyEventSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.policy3.LockReason as BlockReason
import app.policy3.LockedState as Blocked
import app.policy3.ScreenState as CheckResult
import app.policy3.PolicyCue as EventKind
import app.policy3.PolicyCueDispatcher as Events
import app.policy3.EnforcementMode as GuardMode
import policy.GuardStatus
import app.policy3.SessionPhase as SessionState
import app.quiz.catalog.SessionState as QuizPhase
import app.quiz.catalog.QuizScore
import app.quiz.catalog.QuizSession
import screens.BlockMessages
import app.ui.SoundCue as Sound
import app.ui.SoundPlayer as Sounds
import state.BackgroundTask
import state.CheckTask
import state.GuardRepository
import state.PredicateTask
import app.wallpaper.media.AerialBackdrop as ThemeManager
import ui.BackdropLoadTask
import ui.PlaybackTicker
import ui.RevealState
import app.wallpaper.FilmState as ScreenState
import app.guard.ContinuationDispatcher as FlowSink
import update.AutoUpdater
import update.InvalidVersionException
import update.VersionChecker
import java.io.File
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

/**
 * Coroutine bodies chosen by [kind]; [subject] and [captured] carry the values each body works on.
 */
class ContinuationTask(
    val subject: Any?,
    val captured: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {
    /**
     * Leaves subject null, for bodies that need only the captured value.
     */
    constructor(captured: Any?, kind: Int) : this(null, captured, kind)

    /**
     * The R8 lambda's creation form: the continuation slot it takes at creation (always null from
     * the Java callers) is not kept.
     */
    constructor(subject: Any?, captured: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
        this(subject, captured, kind)

    /**
     * Dispatches on kind. The argument is cast to CoroutineScope for kinds 0, 21 and 22, used as
     * the lambda receiver for 17 and emitted unchanged for 12; other kinds ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = argument as CoroutineScope
                // Every five seconds: with no time left while enforcing, bring the lock screen back to the front
                while (scope.isActive) {
                    delay(5000L)
                    val status = GuardRepository.status.value
                    // All four must hold: no remaining time, no bonus time, enforcing mode and no
                    // active session. For example, remaining 0 with 60000 bonus millis skips the
                    // check.
                    if (status.remainingMillis <= 0L && status.bonusMillis <= 0L &&
                        status.mode == GuardMode.ENFORCING && status.session != SessionState.ACTIVE
                    ) {
                        // Skipped while the lock screen is already showing or before the snooze
                        // time on GuardClock has passed.
                        if (!HomeGuardService.aerialVisible && System.currentTimeMillis() >= GuardClock.snoozeUntil) {
                            DiagLog.write("guard: ledger exhausted, front app is not the lock screen; bringing it back")
                            HomeGuardService.takeOverHome(captured as HomeGuardService, false, 3)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                (subject as Flow<Any?>).collect(D.V0_2(captured as D.v0_2, 1))
                return Unit
            }
            2 -> {
                val ticker = subject as PlaybackTicker
                val text = captured as MutableState<String?>
                // Loops until the coroutine is cancelled, refreshing the text once per second.
                while (true) {
                    val format = ticker.countdownFormat()
                    // The player value is divided by 1000 into whole seconds, with 0 when there is
                    // no player; a null format sets the text to null.
                    text.value = format?.format(((ticker.player?.w() ?: 0L) / 1000).toInt())
                    delay(1000L)
                }
            }
            3 -> {
                val reveal = subject as RevealState?
                if (reveal != null && (captured as MutableState<Pair<*, *>?>).value != null) {
                    // The reveal depends on the pair being non-null when the body started, and it
                    // is not rechecked after the 2.1 second wait.
                    delay(2100L)
                    reveal.revealed.value = true
                }
                return Unit
            }
            // Collecting a SharedFlow never completes normally, so this body ends only by
            // cancellation or an exception.
            4 -> {
                (subject as SharedFlow<Any?>).collect(FlowSink(2, captured as D.k0_2))
            }
            5 -> {
                ((subject as B0.z_2).h as SharedFlow<Any?>).collect(FlowSink(3, captured as ScreenState))
            }
            6 -> {
                (subject as SharedFlow<Any?>).collect(FlowSink(4, captured as t1.p_2))
            }
            7 -> {
                val shake = subject as Animatable<Float, AnimationVector1D>
                // No shake runs when the captured value is null.
                if ((captured as MutableState<Int?>).value == null) {
                    return Unit
                }
                // Snapping to zero first starts the keyframe run from rest, even if an earlier
                // shake was still moving.
                shake.snapTo(0.0f)
                shake.animateTo(0.0f, keyframes(app.compose.lambda.DrawLambdaSet(24).typed()))
                return Unit
            }
            8 -> {
                // The check runs on the default dispatcher, and a result that is not Blocked
                // leaves the message unchanged.
                val result = withContext<CheckResult>(Dispatchers.Default, CheckTask(2, null, 14).typed())
                if (result is Blocked) {
                    val status = subject as GuardStatus
                    // Out of time means both remaining and bonus time are zero or less. The fixed
                    // id replaces BlockMessages.textFor only when the NO_TIMED_APPS reason and
                    // this condition occur together.
                    val outOfTime = status.remainingMillis <= 0L && status.bonusMillis <= 0L
                    val reason = result.reason
                    (captured as MutableState<Int?>).value =
                        if (reason == BlockReason.NO_TIMED_APPS && outOfTime) 2131493233 else BlockMessages.textFor(reason)
                }
                return Unit
            }
            9 -> {
                val message = captured as MutableState<String?>
                delay(3000L)
                // Cleared only if the text is still equal, so a newer message set during the
                // three-second wait stays.
                if (message.value == subject) {
                    message.value = null
                }
                return Unit
            }
            10 -> {
                // Only the SETTLING phase continues, and the phase is read before the 180 ms
                // delay, not after it.
                if ((subject as QuizSession).status != QuizPhase.SETTLING) {
                    return Unit
                }
                delay(180L)
                // A positive correct count plays the settle sound and posts QUIZ_SETTLE; zero
                // posts QUIZ_SETTLE_EMPTY with no sound.
                if ((captured as QuizScore).correctCount > 0) {
                    Sounds.play(Sound.SETTLE)
                    Events.dispatchCue(EventKind.QUIZ_SETTLE)
                } else {
                    Events.dispatchCue(EventKind.QUIZ_SETTLE_EMPTY)
                }
                return Unit
            }
            11 -> {
                if ((subject as QuizSession).status == QuizPhase.STARTING) {
                    // wait for the next frame before reporting the start
                    D.b_2.s(coroutineContext).f(m.l0_2(24))
                    // The callback runs only if the phase was STARTING when it was checked.
                    captured.typed<() -> Any?>().invoke()
                }
                return Unit
            }
            12 -> {
                // Forwards the invoke argument unchanged to the captured collector.
                captured.typed<FlowCollector<Any?>>().emit(argument)
                return Unit
            }
            13 -> {
                val checker = subject as VersionChecker
                val reason = captured as String
                try {
                    val response = checker.source.fetchLatest()
                    // Whitespace and one leading v are removed, so v1.2.3 becomes 1.2.3 and
                    // matches the pattern, while 1.2-rc fails and counts as a failure.
                    val version = response.trim().removePrefix("v")
                    val pattern = Pattern.compile("\\d+(\\.\\d+)*")
                    if (!pattern.matcher(version).matches()) {
                        throw InvalidVersionException()
                    }
                    checker.onVersion(version, checker.timestamp())
                    checker.failures = 0
                    checker.lastResult = "success version=$version"
                } catch (e: CancellationException) {
                    checker.lastResult = "cancelled"
                    throw e
                } catch (e: Exception) {
                    // back off by the failure count, capped at the last delay
                    val failures = checker.failures
                    // The index is min(failures, 3) and the counter stops at 4. With failures 0
                    // the wait is retryDelays[0] and the count becomes 1; with failures 4 the wait
                    // is retryDelays[3] and the count stays 4.
                    val backoff = VersionChecker.retryDelays[if (failures <= 3) failures else 3]
                    checker.failures = if (failures + 1 <= 4) failures + 1 else 4
                    checker.nextAttemptAt = (checker.nowMillis() as Number).toLong() + backoff
                    checker.lastResult = if (e is InvalidVersionException) {
                        "failed invalid version response"
                    } else {
                        "failed " + e.javaClass.simpleName + (e.cause?.let { "/" + it.javaClass.simpleName } ?: "")
                    }
                } finally {
                    // Runs on success, failure and cancellation, so running is cleared and the
                    // result is published and logged every time.
                    checker.running = false
                    checker.publish()
                    checker.log("$reason finished: ${checker.lastResult}")
                }
                return Unit
            }
            14 -> {
                val context = subject as Context
                val apk = captured as File
                val peeked = AutoUpdater.peekPackageInfo(context, apk)
                if (peeked != null) {
                    var matching: PackageInfo? = null
                    // A forced version turns off the peek shortcut, so the full load always runs
                    // in that case.
                    if (AutoUpdater.forcedVersion == null) {
                        val versionName = peeked.versionName
                        // Only the text before the first hyphen is compared, so 2.4-beta matches a
                        // target of 2.4. A null versionName never matches.
                        if (versionName?.substringBefore('-') == AutoUpdater.targetVersion()) {
                            matching = peeked
                        }
                    }
                    if (matching != null) {
                        return matching
                    }
                }
                // Reached when peeking returns null or the peeked version does not match.
                return AutoUpdater.loadPackageInfo(context, apk, true)
            }
            15 -> {
                val context = subject as Context
                val version = captured as String
                try {
                    val dir = AutoUpdater.downloadDir(context)
                    val info = withContext<PackageInfo?>(Dispatchers.IO, SuspendBlock(context, dir, version, null).typed())
                    // The package must be non-null, pass matchesSignature and reach the version
                    // code shown here before it counts as ready.
                    if (info != null && AutoUpdater.matchesSignature(context, info) && AutoUpdater.versionCodeOf(info) >= 131032L) {
                        // The ready version is stored under auto_ready as well as marked ready in
                        // memory.
                        AutoUpdater.prefs.edit().putString("auto_ready", version).apply()
                        AutoUpdater.markReady(version)
                        DiagLog.write("auto update: $version downloaded")
                        AutoUpdater.notifyReady()
                    } else {
                        // A rejected or missing package schedules the next attempt 30 minutes
                        // later on the elapsed-realtime clock.
                        AutoUpdater.retryAt = SystemClock.elapsedRealtime() + 1800000L
                        Log.w("PlanYourTVUpdates", "auto update: download failed")
                        DiagLog.write("auto update: download failed")
                    }
                } finally {
                    // Clears the download state whether the download succeeded, was rejected,
                    // threw or was cancelled.
                    AutoUpdater.downloading = false
                    AutoUpdater.setBusy(false)
                    AutoUpdater.currentDownload = null
                }
                return Unit
            }
            16 -> {
                val id = captured as String
                // The id auto clears both backdrop layers and skips loading.
                if (id == "auto") {
                    ThemeManager.setHome(null)
                    ThemeManager.setFrost(null)
                    return Unit
                }
                // The previous key is saved before any change, even when the load is skipped
                // afterwards.
                ThemeManager.previousKey = ThemeManager.bakedKey
                // Unknown ids fall back to grad:aurora; if that is missing too, spec and key stay
                // null.
                val spec = ThemeManager.item(id) ?: ThemeManager.item("grad:aurora")
                val key = if (spec != null) ThemeManager.bakeKey(spec) else null
                // Skips reloading when the same cache key is already loaded and its bitmap is
                // still cached.
                if (key != null && key == ThemeManager.bakedKey && ThemeManager.home() != null) {
                    return Unit
                }
                // Both bitmaps are built on the default dispatcher, and either can be null, which
                // is applied as an empty layer.
                val bitmaps = withContext<Pair<Bitmap?, Bitmap?>>(Dispatchers.Default, BackdropLoadTask(spec, null, 2).typed())
                val backdrop = bitmaps.first
                val overlay = bitmaps.second
                ThemeManager.setHome(if (backdrop != null) W.h_2(backdrop) else null)
                ThemeManager.setFrost(if (overlay != null) W.h_2(overlay) else null)
                // Only a complete pair with a cache key is saved, so a partial result is shown but
                // not cached.
                if (key == null || backdrop == null || overlay == null) {
                    return Unit
                }
                ThemeManager.publish(key, backdrop, overlay)
                return Unit
            }
            17 -> {
                // Runs the captured scoped lambda with the invoke argument as its receiver.
                captured.typed<suspend CoroutineScope.() -> Any?>().invoke(argument as CoroutineScope)
                return Unit
            }
            18 -> {
                (subject as r.g_2).a(captured as r.d_2)
                return Unit
            }
            19 -> {
                (subject as r.g_2).a(captured as r.e_2)
                return Unit
            }
            20 -> {
                val draggable = subject as p.i_2
                draggable.c.mutateWith(draggable.b, MutatePriority.UserInput, captured.typed<suspend Any?.() -> Unit>())
                return Unit
            }
            21 -> {
                val scope = argument as CoroutineScope
                // The finally cancels the launched job once an item arrives or the wait is
                // cancelled, so the job never outlives the receive.
                val job = scope.launch(block = BackgroundTask(2, null, 9).typed())
                try {
                    return (captured as ReceiveChannel<p.M_2>).receive()
                } finally {
                    job.cancel()
                }
            }
            22 -> {
                val scope = argument as CoroutineScope
                val detector = captured as p.S_2
                try {
                    // Each received item goes to S_2.a together with two pixel values read from e,
                    // one item at a time until the scope is cancelled.
                    while (scope.isActive) {
                        val event = (detector.f as ReceiveChannel<p.M_2>).receive()
                        val primaryPx = (detector.e as J0.c_2).t(p.L_2.a)
                        val secondaryPx = (detector.e as J0.c_2).t(p.L_2.b)
                        p.S_2.a(detector, detector.b as p.r0_2, event, primaryPx, secondaryPx)
                    }
                } finally {
                    // g is set to null whenever the loop ends, including on cancellation or a
                    // failed receive.
                    detector.g = null
                }
                return Unit
            }
            23 -> {
                (subject as p.r0_2).f(MutatePriority.UserInput, captured.typed())
                return Unit
            }
            // Waits for the job to finish, by completion or cancellation, before calling f.
            24 -> {
                (subject as Job).join()
                (captured as p.W_2).f()
                return Unit
            }
            25 -> {
                val recomposer = subject as D.E0_2
                val view = captured as View
                try {
                    // Suspends until t emits a value that the predicate accepts.
                    recomposer.t.first(PredicateTask(2, null, 3).typed())
                } finally {
                    // The tag is cleared only if the view still refers to this recomposer, so one
                    // set in the meantime is kept.
                    if (p0.U0.b(view) === recomposer) {
                        view.setTag(2131165222, null)
                    }
                }
                return Unit
            }
            // A StateFlow collection never completes normally, so this body runs until it is
            // cancelled.
            26 -> {
                (subject as StateFlow<Any?>).collect(FlowSink(7, captured as p0.r0_2))
            }
            27 -> {
                val owner = subject as u0.c_2
                val animation = owner.f
                animation.a(0.0f - animation.c)
                (owner.c.a_2 as D.n0_2<Boolean>).value = false
                (captured as Runnable).run()
                return Unit
            }
            28 -> {
                q1.k_2.h(subject as y.e_2, captured as D.o_2)
                return Unit
            }
            else -> {
                // Counts each code in order, and the body returns only when iteration over events
                // ends.
                for (code in (captured as KeyEventSource).events) {
                    EventCounter.count(code)
                }
                return Unit
            }
        }
    }
}

/**
 * Unchecked cast: a wrong type is not caught here but fails where the value is first used as T.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.typed(): T = this as T
