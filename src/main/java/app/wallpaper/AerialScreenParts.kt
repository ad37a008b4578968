/*
 * The helpers AerialScreenKt's screensaver bodies call: the film player's listener and its
 * effects (captions, skips, stall and failure watch), the player view, the clock text, the photo
 * slideshow's loader, and the small types the variants take (AerialController, UiState,
 * SlideshowListener, ScenePlaceholder).
 */
package app.wallpaper

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.view.SurfaceView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.currentComposer
import app.canvas.CanvasWrapper
import app.family.ComposeLambda
import app.diagnostics.AppLogger
import app.frames.FrameSource
import app.theme.Typography
import app.ui.ShadowText
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.FrameLabels
import app.wallpaper.media.PhotoEntry
import app.wallpaper.media.Quality
import java.time.LocalDateTime
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Told when the slideshow has its first photo on screen. */
fun interface SlideshowListener {
    fun onFirstPhoto()
}

/**
 * What the idle home screen's wallpaper layer shows (crossfadeContent, drawn by ComposeLambda
 * kind 2): the film playing (FilmState / FilmSource), the aerial photo (ToggleState), a controlled
 * playback (PlaybackHolder2); none (null) shows the screensaver backdrop of the current mode.
 */
abstract class UiState

/** A time-driven scene: the picture and the two seeded values it eases by. */
class ScenePlaceholder(val image: ImageBitmap?, val blurAlpha: Float, val motionEase: Float)

/** Walks a film list for the controlled variant: the film showing and how long each one shows. */
class AerialController(val films: List<FrameLabels>, val filmMillis: Long = 60_000L) {
    private val current = mutableStateOf(films.firstOrNull())
    private var index = 0

    fun currentFilm(): FrameLabels? = current.value

    /** Moves [n] films on (negative: back), round the list. */
    fun skip(n: Int) {
        if (films.isEmpty()) return
        index = (index + n).mod(films.size)
        current.value = films[index]
    }
}

/**
 * The DisposableEffect body of frameSourceFallback, as ReceiverRegistrationLambda writes it:
 * attaches an AerialFilmListener (first picture lifts the veil; an error retries the film once,
 * then steps the quality down, then turns blur on) over the same holders, starts the playlist at
 * [startPosition], and on dispose detaches that listener and releases the player, as
 * DisposableTask kind 1 does. (ReceiverRegistrationLambda and DisposableTask themselves wait for
 * AerialImageLoader, AerialBackdrop.recordLiveFilm and WallpaperFilm.)
 */
@Suppress("UNCHECKED_CAST")
fun DisposableEffectScope.observePlayback(
    player: ExoPlayer, startPosition: Long, revealed: MutableState<Boolean>, context: Context,
    stalled: MutableState<Boolean>, failures: MutableIntState, index: MutableIntState, stallChecks: MutableIntState,
    handler: Handler, transitioning: MutableState<Boolean>, quality: MutableState<Quality>, films: SnapshotStateList<FrameLabels>,
): DisposableEffectResult {
    val listener = AerialFilmListener(
        player, SystemClock.elapsedRealtime(), revealed as D.f0_2<Any?>, context, stalled as D.f0_2<Any?>,
        failures as D.k0_2, index as D.k0_2, stallChecks as D.k0_2, handler, transitioning as D.f0_2<Any?>,
        quality as D.f0_2<Any?>, startPosition, films,
    )
    player.addListener(listener)
    updatePlaylist(player, films, quality, 0, startPosition)
    AppLogger.info("screensaver plays " + films.size + " films on " + context.packageName)
    return onDispose {
        handler.removeCallbacksAndMessages(null)
        (player as t1.D_2).K(listener)
        player.release()
    }
}

/** Keeps [caption] on the film's label for the second being played, once the veil is lifted. */
suspend fun loadCaption(film: FrameLabels, player: ExoPlayer, caption: MutableState<String?>, revealed: MutableState<Boolean>) {
    caption.value = null
    while (true) {
        if (revealed.value) caption.value = film.labelAt((player.currentPosition / 1000).toInt())
        delay(1000)
    }
}

/** Each skip step turns the playlist by that many films and starts it again from the new first one. */
suspend fun followSkips(frameSource: FrameSource, films: SnapshotStateList<FrameLabels>, player: ExoPlayer, context: Context,
        revealed: MutableState<Boolean>, quality: MutableState<Quality>) {
    frameSource.steps.collect { n ->
        if (films.isEmpty()) return@collect
        revealed.value = false
        Collections.rotate(films, -n)
        updatePlaylist(player, films, quality, 0, 0L)
    }
}

/** A stall of 15 s, or a veil still down after 30 s, counts as a failure. */
suspend fun watchStall(player: ExoPlayer, actionCallback: () -> Unit, revealed: MutableState<Boolean>, failures: MutableIntState,
        stalled: MutableState<Boolean>) {
    if (stalled.value) {
        delay(15_000)
        if (stalled.value) failures.intValue = failures.intValue + 1
    } else if (!revealed.value) {
        delay(30_000)
        if (!revealed.value && player.playbackState != Player.STATE_READY) failures.intValue = failures.intValue + 1
    }
}

/** Three failures give up on films: the caller's fallback runs. */
suspend fun checkFailures(actionCallback: () -> Unit, failures: MutableIntState) {
    if (failures.intValue >= 3) {
        AppLogger.info("screensaver films failed " + failures.intValue + " times; falling back")
        actionCallback()
    }
}

/** Logs the film put on screen, and for the live source remembers it as the live film. */
suspend fun reportFilm(context: Context, isLive: Boolean, film: FrameLabels, revealed: MutableState<Boolean>, quality: MutableState<Quality>) {
    if (!revealed.value) return
    AppLogger.info("screensaver shows " + film.key + " at " + quality.value.label + (if (isLive) " (live)" else ""))
    PlayerManager.instance?.currentFilm?.value = film
}

fun createPlayerView(context: Context, player: ExoPlayer): SurfaceView {
    val view = SurfaceView(context)
    player.setVideoSurfaceView(view)
    return view
}

fun releasePlayerView(view: SurfaceView, player: ExoPlayer) {
    player.clearVideoSurfaceView(view)
}

/** Darkens the top fifth of the screen so the clock stays readable. */
fun DrawScope.drawShade() {
    val size = getSize()
    val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
    val height = java.lang.Float.intBitsToFloat(size.toInt())
    nativeCanvas()?.drawRect(0f, 0f, width, height / 5f, android.graphics.Paint().apply { color = 0x59000000 })
}

/** The clock in the stored hours (HOURS), remade only when the minute or the choice changes. */
@Composable
fun rememberClockText(time: LocalDateTime): String {
    val hour = time.hour
    val minute = time.minute
    val hours = HOURS
    return remember(hour, minute, app.settings.AppSettings.clockHours.value) { time.format(hours) }
}

@Composable
fun CaptionText(text: String) {
    ShadowText(text, Modifier, Typography.body)
}

/** Loads photo number shown (round the list) at screen size, shows it 30 s, then asks for the next one. */
suspend fun loadPhoto(photos: List<PhotoEntry>, listener: SlideshowListener?, shown: MutableIntState, current: MutableState<Pair<Int, ImageBitmap>?>) {
    if (photos.isEmpty()) return
    val index = shown.intValue.mod(photos.size)
    val (width, height) = AerialBackdrop.screenSize(AerialBackdrop.app)
    val bitmap = withContext(Dispatchers.IO) { AerialBackdrop.render(photos[index], width, height) }
    if (bitmap != null) current.value = index to bitmap.asImageBitmap()
    delay(30_000)
    shown.intValue = shown.intValue + 1
}

suspend fun notifyFirstPhoto(listener: SlideshowListener?, current: MutableState<Pair<Int, ImageBitmap>?>) {
    if (current.value != null) listener?.onFirstPhoto()
}

/** Each skip step moves the slideshow by that many photos. */
suspend fun countSkips(frameSource: FrameSource, shown: MutableIntState) {
    frameSource.steps.collect { n -> shown.intValue = shown.intValue + n }
}

/** One photo, full screen (tagged with its place in the list). */
@Composable
fun PhotoFrame(photo: Pair<Int, ImageBitmap>?, reducedMotion: Boolean) {
    if (photo == null) return
    Canvas(Modifier.fillMaxSize().testTag("photo-" + photo.first)) {
        nativeCanvas()?.let { canvas ->
            canvas.drawBitmap(photo.second.a, 0f, 0f, null)
        }
    }
}

suspend fun trackCaption(controller: AerialController, caption: MutableState<String?>) {
    caption.value = controller.currentFilm()?.labelAt(0)
}

suspend fun forwardSkips(frameSource: FrameSource, controller: AerialController, context: Context) {
    frameSource.steps.collect { n -> controller.skip(n) }
}

/** Moves the controller one film on every filmMillis. */
suspend fun runController(context: Context, controller: AerialController) {
    while (true) {
        delay(controller.filmMillis)
        controller.skip(1)
    }
}

/**
 * crossfadeContent's content: the R8 lambda ComposeLambda kind 2 (while [state] holds it follows
 * [minutes], the state shown; [focusRequester] is the tile list the scene variant picks from).
 */
@Composable
fun l.v_2.PulseContent(state: Boolean, minutes: UiState?, now: LocalDateTime, skips: CanvasWrapper, focusRequester: List<Any?>) {
    ComposeLambda(state, minutes, now, skips, focusRequester, 2).e(this, currentComposer, 0)
}

/** A time-driven scene: its picture under the clock. */
@Composable
fun IntentScreen(scene: ScenePlaceholder, time: LocalDateTime) {
    PhotoFrame(scene.image?.let { 0 to it }, false)
    clockOverlay(null, time)
}
