/*
 * Factories that each return a suspend lambda for a caller's coroutine to run. They keep focus,
 * take a backdrop snapshot, emit press interactions, run a fling-style scroll animation and bake
 * tile faces in two passes. The press lambdas work with the press nodes: the delayed one stores
 * its press on the node, and the instant one first cancels and waits for the node's pending job.
 * Tile faces are baked on Dispatchers.Default. The second pass starts one second after the first
 * finishes and reads the display metrics again.
 */
package app.liquidglass

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.SurfaceView
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import animation.FloatAnimator
import app.diagnostics.AppLogger
import app.faces.TileFaceTask
import app.tiles.TileHost
import app.wallpaper.PhotoEntry
import app.wallpaper.WallpaperFilm
import app.wallpaper.media.AerialBackdrop
import gestures.ScrollAxis
import indication.DelayedPressNode
import indication.PressIndicationNode
import indication.PressTiming
import interaction.InteractionEvents
import interaction.PressEnd
import interaction.PressStart
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import scrolling.ScrollStep

/** After each frame, requests focus again when [isFocused] reports it lost, then waits [interval] ms. */
fun keepFocusedEffect(
    isFocused: () -> Boolean,
    interval: Long,
    focusRequester: FocusRequester,
): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // This suspends until the next frame, so each check runs after a frame and the loop runs
        // at most once per frame plus the interval.
        withFrameNanos { }
        if (!isFocused()) {
            // requestFocus throws if the requester is not attached to a focus target, and
            // runCatching lets the loop keep retrying.
            runCatching { focusRequester.requestFocus() }
        }
        // The loop never exits on its own; it ends only when the coroutine is cancelled while
        // suspended here or in withFrameNanos.
        delay(interval)
    }
}

/** Captures the live surface when capturing is not known to fail; otherwise loads the backdrop at screen size. */
fun backdropSnapshot(
    loader: PhotoEntry,
    key: String,
    time: Long,
    surface: MutableState<SurfaceView?>,
): suspend CoroutineScope.() -> Bitmap? = {
    var bitmap: Bitmap? = null
    if (WallpaperFilm.copyWorks != false) {
        // A null supported value means capture support is unknown, so capture is still tried; only
        // an explicit false skips it.
        val view = surface.value
        // With no surface view yet, the loader below is used instead.
        if (view != null) {
            // A null result from capture also falls back to the loader, at full screen size.
            bitmap = WallpaperFilm.captureSurfaceFrame(view)
        }
    }
    bitmap ?: loader.extractFrame(key, time, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight, false)
}

/** Emits a press, optionally after the tap delay, and remembers it on [node]. */
fun delayedPressEffect(
    node: PressIndicationNode,
    events: InteractionEvents,
): suspend CoroutineScope.() -> Unit = {
    if (node.shouldDelayPress()) {
        // If the coroutine is cancelled during this delay, no PressStart is emitted and
        // currentPress keeps its old value.
        delay(PressTiming.tapDelay)
    }
    val press = PressStart()
    events.emit(press)
    node.currentPress = press
}

/** Stops the pending press job, then emits a press immediately followed by its release. */
fun instantPressEffect(
    node: DelayedPressNode,
    events: InteractionEvents,
): suspend CoroutineScope.() -> Unit = {
    node.pressJob?.cancelAndJoin()
    val press = PressStart()
    val release = PressEnd(press)
    events.emit(press)
    events.emit(release)
}

/** Animates from the axis value of [velocity], stepping the scroll and tracking [consumed]. */
fun scrollAnimation(
    axis: ScrollAxis,
    velocity: Long,
    consumed: Ref.FloatRef,
): suspend ScrollScope.() -> Unit = {
    FloatAnimator.animate(axis.toFloat(velocity), null, ScrollStep(consumed, axis, this, 11))
}

/** Bakes the [first] tile faces, logs how long that took, then bakes [second] one second later. */
fun tileFacePasses(
    host: TileHost,
    first: ArrayList<*>,
    second: List<*>,
): suspend CoroutineScope.() -> Unit = {
    val start = SystemClock.uptimeMillis()
    val firstMetrics = host.hostContext().resources.displayMetrics
    withContext(Dispatchers.Default, TileFaceTask(first, firstMetrics, false))
    AppLogger.log("tile faces in " + (SystemClock.uptimeMillis() - start) + " ms")
    delay(1000L)
    val secondMetrics = host.hostContext().resources.displayMetrics
    withContext(Dispatchers.Default, TileFaceTask(second, secondMetrics, true))
}
