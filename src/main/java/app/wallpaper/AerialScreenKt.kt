/*
 * Renders screensaver backdrops. The main path plays a playlist of aerial films through an
 * ExoPlayer under a black veil and falls back to a shuffled photo slideshow when the playlist is
 * empty; there is also a minute-seeded scene and a controller-driven variant. Every variant ends
 * in clockOverlay, which draws the clock and caption moved by a seeded drift that changes every
 * two minutes. frameSourceFallback keeps its playback state in remembered holders and hands them
 * to helpers started from DisposableEffect and LaunchedEffect, so those helpers read and change
 * the same index, failure, stall and reveal state.
 */
@file:JvmName("AerialScreenKt")

package app.wallpaper

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.AerialMode as BackdropMode
import app.wallpaper.media.FrameLabels as Film
import app.wallpaper.media.FilmCache
import app.wallpaper.media.FilmList as FilmCatalog
import app.wallpaper.media.Quality
import app.wallpaper.media.PhotoEntry as Wallpaper
import app.wallpaper.media.EntryKind as WallpaperKind
import app.artwork.Artwork
import app.canvas.CanvasWrapper
import app.settings.AppSettings as ClockSettings
import app.wallpaper.media.FilmCache as DeviceHelper
import app.frames.FrameSource
import app.diagnostics.AppLogger as AppLog
import app.scene.BackdropSurface
import app.theme.Animations
import app.theme.LocalReducedMotion
import app.theme.Typography
import app.ui.ShadowText
import app.ui.TimedCrossfade
import java.time.LocalDateTime
import java.util.Collections
import kotlin.math.abs
import kotlin.random.Random

/**
 * The lazy creates the state object on first access, not when the file loads.
 */
val screensaverState = lazy { mutableStateOf(false) }
/**
 * clockOverlay uses this style for the clock text: clock typography at 1.3 times the body font
 * size, in white at 0.92 alpha.
 */
val captionTextStyle: TextStyle = Typography.clock.copy(
    color = Color.White.copy(alpha = 0.92f),
    fontSize = Typography.body.fontSize * 1.3f,
)
val captionTopPadding = 40.dp
val captionSidePadding = 56.dp

@Composable
fun frameSourceFallback(time: LocalDateTime, frameSource: FrameSource, actionCallback: () -> Unit, colorPair: Pair<String, Long>?) {
    val context = LocalContext.current
    // Computed once per composition lifetime. For example, if the device's best has ordinal 2, a
    // forced quality with ordinal 0 replaces it and one with ordinal 3 is ignored. Whether
    // colorPair is present is passed to bestQuality.
    val quality = remember {
        var best = DeviceHelper.bestQuality(context, colorPair != null)
        // A forced quality only applies when it is below what the device supports.
        val forced = forcedQuality
        if (forced != null && forced.ordinal < best.ordinal) {
            best = forced
        }
        mutableStateOf(best)
    }
    val isLive = remember { AerialBackdrop.getScreensaverId() == "aerial:live" }
    // Prefers a prefetched entry for the same film and quality within 6000 ms of the requested
    // position. Requested 30000 with prefetched 34000 gives a 4000 difference, so playback starts
    // at 34000. Prefetched 37000 is 7000 off, so the request keeps 30000.
    val startFrame = remember {
        if (colorPair != null) {
            val id = colorPair.first
            val position = colorPair.second
            val prefetched = FilmCache.prefetched?.takeIf {
                it.filmId == id && it.quality == quality.value && abs(it.position - position) < 6000L
            }
            if (prefetched != null) {
                AppLog.info("screensaver starts at the moment fetched ahead (" + (prefetched.position - position) + " ms off)")
                id to prefetched.position
            } else {
                id to position
            }
        } else {
            null
        }
    }
    val films = remember {
        mutableStateListOf<Film>().apply { addAll(FilmCatalog.playlist(context, startFrame?.first)) }
    }
    // Returning here means no player is created when the playlist is empty.
    if (films.isEmpty()) {
        photoSlideshow(time, frameSource)
        return
    }
    // The requested position only applies if the playlist actually starts with the requested film;
    // otherwise the first film starts at 0.
    val startPosition = remember {
        if (startFrame != null && films.first().key == startFrame.first) startFrame.second else 0L
    }
    // remember has no keys, so the player is built with the quality from first composition and is
    // not rebuilt when quality.value changes later.
    val player = remember { FilmCache.createPlayer(context, quality.value, true) }
    // These holders are passed to observePlayback and the effect helpers below, which update them.
    // Because index is read through mod, any value maps into the playlist: with 5 films, -1 gives
    // 4 and 7 gives 2.
    val index = remember { mutableIntStateOf(0) }
    val failures = remember { mutableIntStateOf(0) }
    val revealed = remember { mutableStateOf(false) }
    val caption = remember { mutableStateOf<String?>(null) }
    val stallChecks = remember { mutableIntStateOf(0) }
    val stalled = remember { mutableStateOf(false) }
    val transitioning = remember { mutableStateOf(false) }
    val handler = remember { Handler(Looper.getMainLooper()) }
    // Floor modulo keeps the index inside the playlist.
    val film = films[index.intValue.mod(films.size)]
    // Lifting the veil takes 400 ms for DolbyVision and 1500 ms otherwise; lowering it again
    // always takes 400 ms.
    val revealMillis = if (quality.value == Quality.DolbyVision) 400 else 1500
    val veilAlpha by animateFloatAsState(
        if (revealed.value) 0f else 1f,
        tween(if (revealed.value) revealMillis else 400),
        label = "veil",
    )
    // Keyed on the remembered player, so it runs once for that player, and its dispose result
    // comes from observePlayback.
    DisposableEffect(player) {
        observePlayback(player, startPosition, revealed, context, stalled, failures, index, stallChecks, handler, transitioning, quality, films)
    }
    LaunchedEffect(index.intValue) { loadCaption(film, player, caption, revealed) }
    LaunchedEffect(frameSource) { followSkips(frameSource, films, player, context, revealed, quality) }
    // Restarts the stall watcher whenever stallChecks changes or the reveal state flips.
    LaunchedEffect(stallChecks.intValue, revealed.value) { watchStall(player, actionCallback, revealed, failures, stalled) }
    LaunchedEffect(failures.intValue) { checkFailures(actionCallback, failures) }
    LaunchedEffect(revealed.value, index.intValue) { reportFilm(context, isLive, film, revealed, quality) }
    // onRelease hands the same player to releasePlayerView when the view leaves composition.
    AndroidView(
        factory = { createPlayerView(it, player) },
        modifier = Modifier.fillMaxSize(),
        onRelease = { releasePlayerView(it, player) },
    )
    // Drawn after the video so it covers it until veilAlpha reaches 0.
    Box(Modifier.fillMaxSize().graphicsLayer { alpha = veilAlpha }.background(Color.Black))
    // No caption is shown before the reveal. The fallback asks captionAt for whole seconds: the
    // first film uses startPosition, so 95000 ms gives 95, and later films use 0.
    val text = if (revealed.value) {
        caption.value ?: film.labelAt(((if (index.intValue == 0) startPosition else 0L) / 1000).toInt())
    } else {
        null
    }
    clockOverlay(text, time, withShade = false)
}

/**
 * The drift stays within ±24 dp horizontally and ±14 dp vertically.
 */
val driftRangeX = 24.dp
val driftRangeY = 14.dp
@JvmField
val slideIdRange: A3.b_2 = A3.d_2(4001, 4005, 1)

/**
 * Rebuilds the media items for every film at the current quality and blur setting. setMediaItems
 * takes isPlaying as the start item index and position as the start offset in ms, then prepares
 * the player and starts playback.
 */
fun updatePlaylist(r: ExoPlayer, films: SnapshotStateList<Film>, foreground: MutableState<Quality>, isPlaying: Int, position: Long) {
    val captions = films.map { FilmCache.mediaItem(it, foreground.value, isBlurEnabled()) }
    r.setMediaItems(captions, isPlaying, position)
    r.prepare()
    r.playWhenReady = true
}

@Composable
fun timeDrivenBackdrop(list: List<Artwork?>, time: LocalDateTime) {
    // Truncating to the minute means the scene is rebuilt at most once a minute, unless the list
    // size or the custom image changes.
    val timeLocal = time.withSecond(0).withNano(0)
    val size = list.size
    val image = AerialBackdrop.home()
    val scene = remember(timeLocal, size, image) {
        // The seed is the truncated time's hash, so the same minute always yields the same choice.
        // nextInt is only drawn when no custom image exists, so the two floats below differ
        // depending on whether a pick was made.
        val hourIndex = timeLocal.hashCode()
        val rng = Random(hourIndex)
        var captured = AerialBackdrop.home()
        if (captured == null) {
            // An empty list leaves captured null; a null entry or a missing thumbnail also gives
            // null.
            val filtered = if (list.isEmpty()) null else list
            captured = filtered?.get(rng.nextInt(0, list.size))?.thumbnail?.image
        }
        val blurAlphaTarget = rng.nextFloat()
        val motionEase = rng.nextFloat()
        ScenePlaceholder(captured, blurAlphaTarget, motionEase)
    }
    BackdropSurface(Modifier.fillMaxSize(), null) {
        IntentScreen(scene, time)
    }
}

@Composable
fun controlledAerial(controller: AerialController, time: LocalDateTime, frameSource: FrameSource) {
    val caption = remember { mutableStateOf<String?>(null) }
    // Restarted per current film so the caption follows the controller's film.
    LaunchedEffect(controller.currentFilm()) { trackCaption(controller, caption) }
    val context = LocalContext.current
    LaunchedEffect(frameSource) { forwardSkips(frameSource, controller, context) }
    // Keyed on Unit, so the controller is started once per composition lifetime.
    LaunchedEffect(Unit) { runController(context, controller) }
    clockOverlay(caption.value, time, false, false)
}

@Composable
fun clockOverlay(caption: String?, time: LocalDateTime, clockVisible: Boolean = true, withShade: Boolean = true) {
    // The clock fades over 2000 ms and leaves composition entirely once its alpha reaches 0.
    val clockAlpha by animateFloatAsState(if (clockVisible) 1f else 0f, tween(2000), label = "time")
    Box(Modifier.fillMaxSize()) {
        if (withShade) {
            Canvas(Modifier.fillMaxSize().testTag("shade")) { drawShade() }
        }
        // The clock and caption share one drift offset, so they move together.
        val drift = driftOffset(time)
        if (clockAlpha > 0f && ClockSettings.screensaverClock.value) {
            val clockText = rememberClockText(time)
            ShadowText(
                clockText,
                Modifier
                    .align(if (ClockSettings.isClockAtEnd()) Alignment.TopEnd else Alignment.TopStart)
                    .padding(start = captionSidePadding, top = captionTopPadding, end = captionSidePadding)
                    .graphicsLayer {
                        alpha = clockAlpha
                        translationX = drift.x.toPx()
                        translationY = drift.y.toPx()
                    },
                captionTextStyle,
            )
        }
        // Null maps to an empty string, so removing a caption still fades out the old text.
        AnimatedContent(
            targetState = caption ?: "",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 56.dp, bottom = 44.dp)
                .graphicsLayer {
                    translationX = drift.x.toPx()
                    translationY = drift.y.toPx()
                },
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "caption",
        ) {
            CaptionText(it)
        }
    }
}

@Composable
fun photoSlideshow(time: LocalDateTime, frameSource: FrameSource, first: Wallpaper? = null, listener: SlideshowListener? = null) {
    val reducedMotion = LocalReducedMotion.current
    // Falls back from Photo to Daily to Builtin wallpapers, using the first kind that has any. A
    // given first wallpaper is put at the front and removed from the rest by id.
    val photos = remember(AerialBackdrop.items()) {
        var pool = AerialBackdrop.items().filter { it.kind == WallpaperKind.Photo }
        if (pool.isEmpty()) {
            pool = AerialBackdrop.items().filter { it.kind == WallpaperKind.Daily }
        }
        if (pool.isEmpty()) {
            pool = AerialBackdrop.items().filter { it.kind == WallpaperKind.Builtin }
        }
        val shuffled = pool.toMutableList()
        Collections.shuffle(shuffled)
        if (first == null) shuffled else listOf(first) + shuffled.filter { it.id != first.id }
    }
    val shown = remember { mutableIntStateOf(0) }
    val current = remember { mutableStateOf<Pair<Int, ImageBitmap>?>(null) }
    LaunchedEffect(photos, shown.intValue) { loadPhoto(photos, listener, shown, current) }
    LaunchedEffect(current.value != null) { notifyFirstPhoto(listener, current) }
    LaunchedEffect(frameSource) { countSkips(frameSource, shown) }
    TimedCrossfade(current.value, 2000, LinearEasing, label = "photo") { photo ->
        PhotoFrame(photo, reducedMotion)
    }
    // The caption follows the photo actually loaded (the pair's first), not the requested shown
    // count.
    val index = current.value?.first ?: 0
    var count = photos.size
    // Clamping to 1 avoids a mod by zero. With no photos, getOrNull(0) returns null and no caption
    // is shown.
    if (count < 1) {
        count = 1
    }
    val photo = photos.getOrNull(index.mod(count))
    // Photo wallpapers never get a caption; other kinds use the subtitle unless it is blank, then
    // the title.
    val caption = if (photo == null || photo.kind == WallpaperKind.Photo) {
        null
    } else {
        photo.caption?.takeUnless { it.isBlank() } ?: photo.title
    }
    // With a listener attached, the clock stays hidden until the first photo is loaded.
    clockOverlay(caption, time, !(listener != null && current.value == null))
}

/** clockOverlay as its restart lambda (TimedActionLambda) calls it; bits 4 and 8 of [defaults] take the defaults. */
@Composable
fun clockOverlay(
    caption: String?, time: LocalDateTime, clockVisible: Boolean, withShade: Boolean,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = clockOverlay(caption, time, clockVisible || (defaults and 4) != 0, withShade || (defaults and 8) != 0)

/** frameSourceFallback as its restart lambda (ScheduledTimeAction) calls it, the film colours as an R8 pair. */
@Composable
@Suppress("UNCHECKED_CAST")
fun screensaverContent(
    time: LocalDateTime, frameSource: FrameSource, actionCallback: u3.a, colorPair: f3.g_2?,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = frameSourceFallback(time, frameSource, { actionCallback.invoke(); Unit }, colorPair?.toPair() as Pair<String, Long>?)

/**
 * photoSlideshow as its restart lambda (DispatchingLambda) calls it: [first] shows first, and the
 * home screen's wallpaper state [entry] turns ready once the first photo is on screen.
 */
@Composable
fun photoSlide(
    time: LocalDateTime, frameSource: FrameSource, first: Wallpaper?, entry: ToggleState,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = photoSlideshow(time, frameSource, first, SlideshowListener { entry.ready.value = true })

/*
 * The wallpaper layer's variants under the names ComposeLambda kind 2 calls them by, over the
 * CanvasWrapper's step flow (I3.x_2; FrameSource(steps) views the same flow).
 */

/** The controlled playback (PlaybackHolder2): controlledAerial. */
@Composable
fun PlaybackContent(content: AerialController, time: LocalDateTime, steps: I3.x_2,
        composer: androidx.compose.runtime.Composer, changed: Int) = controlledAerial(content, time, FrameSource(steps))

/** The films from [film] (key, position) on, [onFailed] when they keep failing: frameSourceFallback. */
@Composable
fun FilmContent(time: LocalDateTime, steps: I3.x_2, onFailed: u3.a, film: f3.g_2?,
        composer: androidx.compose.runtime.Composer, changed: Int) = screensaverContent(time, FrameSource(steps), onFailed, film, composer, changed)

/**
 * The photo slideshow from [first]; [entry] turns ready once the first photo is on screen. Bits 4
 * and 8 of [defaults] take the defaults (no first photo, no entry).
 */
@Composable
fun ItemContent(time: LocalDateTime, steps: I3.x_2, first: Wallpaper?, entry: ToggleState?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    val ready = if ((defaults and 8) != 0) null else entry
    photoSlideshow(time, FrameSource(steps), if ((defaults and 4) != 0) null else first,
        ready?.let { SlideshowListener { it.ready.value = true } })
}

/** The minute-seeded scene over the home screen's tiles: timeDrivenBackdrop. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ListContent(list: List<*>, time: LocalDateTime, composer: androidx.compose.runtime.Composer, changed: Int) =
    timeDrivenBackdrop(list as List<Artwork?>, time)

/** crossfadeContent as its restart lambda (ListContentLambda) calls it; bit 16 of [defaults] takes the default. */
@Composable
fun crossfadeContent(
    state: Boolean, focusRequester: List<Any?>, now: LocalDateTime, skips: CanvasWrapper, minutes: UiState?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = crossfadeContent(state, focusRequester, now, skips, if ((defaults and 16) != 0) null else minutes)

@Composable
fun crossfadeContent(
    state: Boolean,
    focusRequester: List<Any?>,
    now: LocalDateTime,
    skips: CanvasWrapper,
    minutes: UiState? = null,
) {
    // Fades in over 1200 ms and out over 220 ms.
    AnimatedVisibility(
        visible = state,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(1200, easing = Animations.fade)),
        exit = fadeOut(tween(220, easing = Animations.fade)),
    ) {
        PulseContent(state, minutes, now, skips, focusRequester)
    }
}

/**
 * Goes 0 to 1 over 60 s and back again, a two-minute cycle. It only ends when the calling
 * coroutine is cancelled.
 */
suspend fun pulseLoop(animatable: Animatable<Float, AnimationVector1D>) {
    while (true) {
        animatable.animateTo(1.0f, tween(60000, easing = LinearEasing))
        animatable.animateTo(0.0f, tween(60000, easing = LinearEasing))
    }
}

/**
 * Starts true only below SDK 24. Because it is state, composables that read it are updated when it
 * changes.
 */
@JvmField
val blurEnabledState = mutableStateOf(Build.VERSION.SDK_INT < 24)

fun isBlurEnabled(): Boolean = blurEnabledState.value

/**
 * frameSourceFallback reads this inside remember, so a change affects only screens composed after
 * it.
 */
var forcedQuality: Quality? = null

/**
 * For the live source, Aerial mode and device support are both required; otherwise videos must be
 * enabled and the mode must be Videos.
 */
fun isAerialActive(context: Context): Boolean =
    if (AerialBackdrop.getScreensaverId() == "aerial:live") {
        AerialBackdrop.getMode() == BackdropMode.Aerial && DeviceHelper.canPlayAerial(context)
    } else {
        AerialBackdrop.videoSelected() && AerialBackdrop.getMode() == BackdropMode.Videos
    }

/** Animated offset that moves to a new seeded random drift every two minutes. */
@Composable
fun driftOffset(now: LocalDateTime): DpOffset {
    // Counts two-minute slots since the epoch, with 720 per day. With integer division, 10:04 and
    // 10:05 both give 302 and 10:06 gives 303.
    val phase = now.toLocalDate().toEpochDay() * 720 + (now.minute + now.hour * 60) / 2
    val rng = remember(phase) { Random(phase) }
    // Each axis is spread evenly across its range: nextFloat 0.75 gives (1.5 - 1) × 24 = 12 dp.
    val target = remember(phase) {
        val dx = (rng.nextFloat() * 2 - 1) * driftRangeX
        val dy = (rng.nextFloat() * 2 - 1) * driftRangeY
        DpOffset(dx, dy)
    }
    // Each axis eases to its new target over 6000 ms whenever the slot changes.
    val drift by animateDpAsState(
        target.x,
        tween(6000, easing = Animations.drift),
        label = "drift-x",
    )
    val driftY by animateDpAsState(
        target.y,
        tween(6000, easing = Animations.drift),
        label = "drift-y",
    )
    return DpOffset(drift, driftY)
}
