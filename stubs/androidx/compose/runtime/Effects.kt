/*
 * Stand-in for the effect half of androidx.compose.runtime (Effects.kt, SnapshotState.kt,
 * MonotonicFrameClock.kt …): the remembered objects behind LaunchedEffect, DisposableEffect and
 * rememberCoroutineScope, the frame clock behind withFrameNanos, and the coroutine context effects
 * run in (the main looper's dispatcher plus that clock). Both the Java runtime helpers (D.b_2) and
 * the Kotlin-facing functions (Runtime.kt) use them.
 */
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** androidx.compose.runtime.MonotonicFrameClock: waits for the next frame. */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R

    /** withFrameNanos under R8's name f (D.b_2.s(context).f(block)). */
    suspend fun f(onFrame: (frameTimeNanos: Long) -> Any?): Any? = withFrameNanos(onFrame)

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** The frames of the main looper: one every 16 ms of the looper's clock, frame time in nanoseconds. */
object MainFrameClock : MonotonicFrameClock {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val frame = Runnable {
                try {
                    continuation.resume(onFrame(SystemClock.uptimeMillis() * 1_000_000L))
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
            handler.postDelayed(frame, 16)
            continuation.invokeOnCancellation { handler.removeCallbacks(frame) }
        }
}

/** The clock in this context, or the main looper's. */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: MainFrameClock

/** withFrameNanos: suspends until the next frame and returns onFrame's result for its time. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    kotlin.coroutines.coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)

/** The context effects run in: the main thread and its frame clock. */
fun effectContext(): CoroutineContext = Dispatchers.Main + MainFrameClock

/** The remembered object of LaunchedEffect: starts block when remembered, cancels it when forgotten. */
class LaunchedEffectImpl(private val task: Any) : RememberObserver {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(effectContext()).launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** The remembered object of DisposableEffect: runs effect when remembered and its result's dispose when forgotten. */
class DisposableEffectImpl(private val effect: Any) : RememberObserver {
    private var result: DisposableEffectResult? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (effect as (D.L_2) -> Any?).invoke(D.L_2.INSTANCE) as DisposableEffectResult?
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

/** The scope rememberCoroutineScope gives: lives as long as its place in the composition. */
open class CompositionScopedCoroutineScope : F3.B_2, RememberObserver {
    override val coroutineContext: CoroutineContext = effectContext() + SupervisorJob()

    override fun onRemembered() {}

    override fun onForgotten() {
        cancel()
    }
}

/**
 * collectAsState as the decompiled Java calls it (D.b_2.m): a remembered state that the flow's
 * values are written to while this place stays in the composition (collected in context when one
 * is given).
 */
fun collectAsState(composer: D.u_2, flow: kotlinx.coroutines.flow.Flow<Any?>, initial: Any?, context: CoroutineContext?): D.Y0_2<Any?> {
    composer.c0(-1439883919)
    var remembered = composer.Q()
    if (remembered === D.n_2.a) {
        remembered = D.n0_2<Any?>(initial)
        composer.m0(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val state = remembered as D.n0_2<Any?>
    val changed = composer.i(flow) or composer.i(context)
    val effect = composer.Q()
    if (changed || effect === D.n_2.a) {
        val block: suspend CoroutineScope.() -> Unit = {
            if (context == null || context == kotlin.coroutines.EmptyCoroutineContext) {
                flow.collect { state.value = it }
            } else {
                kotlinx.coroutines.withContext(context) { flow.collect { state.value = it } }
            }
        }
        composer.m0(LaunchedEffectImpl(block))
    }
    composer.q(false)
    return state
}
