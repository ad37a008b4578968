/*
 * Plays the wallpaper film in a SurfaceView inside Compose, and leaves a still picture of the spot
 * where the film stopped whenever it is paused or the app stops. FilmWallpaper drives everything
 * through keyed effects. It reads the left point from AerialBackdrop and prefetches pictures while
 * the screen is covered. It then tries to resume from a picture of that point, and otherwise runs
 * the glass loop, which feeds small PixelCopy snapshots to the glass. The object's fields record
 * whether copying the surface works, is slow or came out green, and isCopyBroken and describeState
 * read them. stopFilm runs on every way out, so the player, its holder state and the cached frames
 * are dropped together.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.view.PixelCopy
import android.view.SurfaceView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.diagnostics.AppLogger
import app.settings.AppSettings
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.FilmCache
import app.wallpaper.media.FilmList
import app.wallpaper.media.FramePair
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object WallpaperFilm {

    // Failed small copies in a row; after three without any success the copy counts as gone.
    var failedCopies = 0

    /**
     * Set when a successful PixelCopy gives a frame that classifyFrameColor calls green. Nothing
     * in this object clears it.
     */
    var copyWentGreen = false

    /**
     * Set when a copy succeeded with a usable frame but took over 150 ms. After that,
     * copySmallFrame can no longer mark copying as working, and isCopyBroken can turn true.
     */
    var copySlow = false

    // null until a copy has been tried.
    var copyWorks: Boolean? = null

    /**
     * Once true, runGlassLoop stops at its next check and does not run again, because nothing here
     * sets it back to false.
     */
    var glassStill = false

    // Thread that PixelCopy reports its results on.
    val copyHandler: Lazy<Handler> = lazy {
        // The thread starts on first use by copySurfaceToBitmap, so PixelCopy callbacks arrive on
        // this looper rather than on the main thread.
        val thread = HandlerThread("wallpaper-copy")
        thread.start()
        Handler(thread.looper)
    }

    /**
     * Composes the film surface and wires the effects together. It owns the player and view
     * references through remembered states, so stopFilm and the AndroidView callbacks see the same
     * objects. A film is shown only while active, meaning visible or in screensaver.
     */
    @Composable
    fun FilmWallpaper(
        visible: Boolean,
        paused: Boolean,
        cover: Animatable<Float, AnimationVector1D>,
        screensaver: Boolean,
        glassOn: Boolean,
        resumeFromPicture: Boolean,
        copyFrames: Boolean,
        glassInterval: () -> Long,
        holder: PlayerManager,
    ) {
        val context = LocalContext.current
        val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
        val viewState = remember { mutableStateOf<SurfaceView?>(null) }
        val playing = remember { mutableStateOf(false) }
        // The device is prepared once, before the job is built, and both survive recomposition.
        val filmJob = remember {
            WallpaperSupport.initialize(context)
            PhotoEntry(context)
        }
        val active = visible || screensaver
        // True only while the screensaver runs without the wallpaper being visible. It keeps
        // prefetchWhileCovered looping.
        val screensaverOnly = rememberUpdatedState(screensaver && !visible)
        // These wrappers let long-running effects read the newest argument values without being
        // restarted when those values change.
        val latestPaused = rememberUpdatedState(paused)
        val latestGlassOn = rememberUpdatedState(glassOn)
        val latestResume = rememberUpdatedState(resumeFromPicture)
        val latestCopy = rememberUpdatedState(copyFrames)
        val latestInterval = rememberUpdatedState(glassInterval)
        val resumePending = remember { mutableStateOf(false) }
        val pictureOlder = remember { mutableStateOf(false) }
        val coverOnStop = remember { mutableStateOf(false) }
        // Holds the film key and its position in ms where the film was last let go, read when the
        // first effect starts.
        val leftAt = remember { mutableStateOf<Pair<String, Long>?>(null) }

        // Restarts whenever the film, activity or playing changes. When playing, it attaches the
        // surface and shows after two frames. When not playing, it prefetches until playing turns
        // true or screensaverOnly turns false.
        LaunchedEffect(holder.film, active, playing.value) {
            if (holder.film == null || !active) return@LaunchedEffect
            leftAt.value = AerialBackdrop.liveLeft()
            if (playing.value) {
                playerState.value?.setVideoSurfaceView(viewState.value)
                showAfterTwoFrames(holder)
            } else {
                prefetchWhileCovered(context, playing, screensaverOnly)
            }
        }

        LaunchedEffect(holder.film, playing.value) {
            if (!playing.value) holder.setLoading(false)
            // Refreshes the shared broken-copy flag each time the film or playing changes, so the
            // flag can follow isCopyBroken.
            AerialBackdrop.copyBrokenState.value = isCopyBroken(context)
        }

        val scope = rememberCoroutineScope()
        // The count rises on every ON_STOP. Setting keepPosition first makes stopFilm record the
        // current position before it releases the player. Snapping the cover to 1 hides the
        // surface until something uncovers it.
        val letGoCount = rememberLetGoCount {
            holder.keepPosition = true
            stopFilm(filmJob, holder, playerState, playing)
            scope.launch { cover.snapTo(1f) }
        }

        // Keyed on letGoCount, so it runs again after each stop. It first tries to resume from a
        // picture of the left point, and runs the glass loop only when that fails and glass is on.
        LaunchedEffect(active, letGoCount) {
            if (!active || latestPaused.value || holder.film == null) return@LaunchedEffect
            val point = leftAt.value
            if (point != null && latestResume.value &&
                resumeWhenPictureCatchesUp(
                    context, cover, filmJob, resumePending, pictureOlder, coverOnStop, point
                )
            ) {
                return@LaunchedEffect
            }
            if (!latestGlassOn.value) return@LaunchedEffect
            // Each lambda is called on every pass of the loop, so it sees the current player, view
            // and interval rather than the ones captured at launch.
            runGlassLoop(
                { playerState.value },
                { latestGlassOn.value && playing.value },
                { latestInterval.value() },
                { _ -> viewState.value?.let { copySmallFrame(it) } },
            )
        }

        LaunchedEffect(paused) {
            if (!active) return@LaunchedEffect
            if (paused) {
                val player = playerState.value ?: return@LaunchedEffect
                // The frame must be taken from the live player before stopFilm releases it.
                // Swapping these two calls would leave nothing to grab.
                leaveFrameOnFilm(context, cover, filmJob, latestCopy, coverOnStop, player)
                stopFilm(filmJob, holder, playerState, playing)
            } else {
                // Passes resumePending and pictureOlder in as the lastShown and screenSkipped
                // flags of restoreFromScreensaver.
                restoreFromScreensaver(cover, resumePending, pictureOlder)
            }
        }

        DisposableEffect(Unit) {
            onDispose { stopFilm(filmJob, holder, playerState, playing) }
        }

        AndroidView(
            factory = { viewContext ->
                SurfaceView(viewContext).also { view ->
                    viewState.value = view
                    // Attaches the new view to a player that may already exist. The first effect
                    // attaches it in the other order.
                    playerState.value?.setVideoSurfaceView(view)
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { view ->
                playerState.value?.clearVideoSurfaceView(view)
                viewState.value = null
            },
        )
    }

    // Waits for a picture of where the film was let go and, if nothing moved on
    // meanwhile, shows it instead of the film.
    suspend fun resumeWhenPictureCatchesUp(
        context: Context,
        cover: Animatable<Float, AnimationVector1D>,
        filmJob: PhotoEntry,
        resumePending: MutableState<Boolean>,
        pictureOlder: MutableState<Boolean>,
        coverOnStop: MutableState<Boolean>,
        leftAt: Pair<String, Long>,
        evenCovered: Boolean = false,
        exact: Boolean = true,
        fadeCover: Boolean = false,
    ): Boolean {
        // frameAt gets at most 5 s. A timeout gives null, and the caller then falls back to the
        // glass loop.
        val frame = withTimeoutOrNull(5000L) {
            filmJob.frameAt(context, leftAt.first, leftAt.second, exact)
        }
        if (frame == null) {
            AppLogger.log(
                "wallpaper picture did not catch up " +
                    "(copy $copyWorks, file frames stuck ${WallpaperSupport.isFrameReadStuck(context)})"
            )
            return false
        }
        // A cover above 0 means the screen is still hidden. Unless evenCovered is set, the picture
        // is not applied.
        if (cover.value > 0f && !evenCovered) return false
        // If the film was let go again at another point while waiting, this picture no longer
        // matches and is dropped.
        if (AerialBackdrop.liveLeft() != leftAt) return false
        AppLogger.log("wallpaper picture catches up with where the film was let go")
        // NonCancellable makes the save, the three flags and the cover snap happen together even
        // if the effect is cancelled partway through.
        withContext(NonCancellable) {
            AerialBackdrop.commitFilm(frame, leftAt.first, leftAt.second)
            resumePending.value = true
            pictureOlder.value = false
            coverOnStop.value = false
            // fadeCover leaves the cover fully up at 1, so a later step can fade it. Otherwise the
            // picture is uncovered at once.
            cover.snapTo(if (fadeCover) 1f else 0f)
        }
        return true
    }

    /**
     * Releases everything tied to the live film. Releasing the worker is posted to its own
     * executor, and runCatching absorbs a rejected execute. The position is recorded only when
     * keepPosition was set. keepPosition is then cleared, so a later stop does not record again.
     */
    fun stopFilm(
        filmJob: PhotoEntry,
        filmHolder: PlayerManager,
        playerFilm: MutableState<ExoPlayer?>,
        lastShown: MutableState<Boolean>,
    ) {
        val worker = filmJob.worker
        runCatching {
            worker.executor.execute { worker.release() }
        }
        val player = playerFilm.value
        if (player != null && filmHolder.keepPosition) {
            // Without a current media item there is no key to record the position against, so
            // nothing is saved.
            val mediaId = player.currentMediaItem?.mediaId
            if (mediaId != null) {
                AerialBackdrop.markLiveLeft(player.currentPosition, mediaId, true)
            }
        }
        filmHolder.keepPosition = false
        playerFilm.value?.release()
        playerFilm.value = null
        filmHolder.playerRef = null
        filmHolder.listener = null
        filmHolder.state.value = null
        filmHolder.setLoading(false)
        lastShown.value = false
        AerialBackdrop.liveFilmCache.value = null
        AerialBackdrop.lastFrame = null
    }

    /**
     * Runs when a pause lifts. If a screensaver picture was shown and aerial is active, it tries
     * to continue from the prefetched picture closest to the left point, then clears the prefetch
     * and the left point and uncovers the screen. Otherwise, if the picture was older than the
     * left point, it only clears the left point.
     */
    suspend fun restoreFromScreensaver(
        cover: Animatable<Float, AnimationVector1D>,
        lastShown: MutableState<Boolean>,
        screenSkipped: MutableState<Boolean>,
    ) {
        if (lastShown.value && AerialBackdrop.isAerialActive) {
            lastShown.value = false
            screenSkipped.value = false
            val leftAt = AerialBackdrop.liveLeft()
            // Uses the prefetched picture nearest the stored left point, if there is one.
            val shown = if (leftAt != null) PrefetchCache.findClosest(leftAt) else null
            if (shown != null) {
                if (AerialBackdrop.applyPrepared(shown.positionMs, shown.frame, shown.film)) {
                    AppLogger.log(
                        "wallpaper: back from the screensaver onto its picture (" +
                            (shown.positionMs - leftAt!!.second) +
                            " ms from where it was); the film goes on from it"
                    )
                } else {
                    AppLogger.log(
                        "wallpaper: back from the screensaver before a picture of it; " +
                            "the film goes on from the picture from before"
                    )
                }
            } else {
                AppLogger.log(
                    "wallpaper: back from the screensaver before a picture of it; " +
                        "the film goes on from the picture from before"
                )
            }
            // The prefetch slots, the in-memory left point and the stored keys are all cleared, so
            // a later resume cannot reuse this point.
            PrefetchCache.primary = null
            PrefetchCache.secondary = null
            AerialBackdrop.liveLeftFilm = null
            AerialBackdrop.prefs.edit()
                .remove("live_left_film")
                .remove("live_left_at")
                .apply()
            cover.snapTo(0f)
            return
        }
        if (screenSkipped.value) {
            screenSkipped.value = false
            AppLogger.log(
                "wallpaper: the picture is older than where the film was let go; " +
                    "the film goes on from the picture"
            )
            AerialBackdrop.liveLeftFilm = null
            AerialBackdrop.prefs.edit()
                .remove("live_left_film")
                .remove("live_left_at")
                .apply()
        }
    }

    // Pauses the film, takes a picture of where it stopped and leaves that on the screen.
    suspend fun leaveFrameOnFilm(
        context: Context,
        cover: Animatable<Float, AnimationVector1D>,
        filmJob: PhotoEntry,
        copyFrames: State<Boolean>,
        coverOnStop: MutableState<Boolean>,
        playerFilm: ExoPlayer,
    ) {
        // Playback stops first, so the position read next stays where the picture is taken.
        playerFilm.playWhenReady = false
        val mediaId = playerFilm.currentMediaItem?.mediaId ?: return
        val position = playerFilm.currentPosition
        val started = SystemClock.elapsedRealtime()
        // grabFrame gets 2.5 s. A timeout still uncovers the screen, and also sets coverOnStop
        // when copying is known to be broken.
        val frame = withTimeoutOrNull(2500L) {
            filmJob.grabFrame(mediaId, position, copyFrames.value)
        }
        if (frame == null) {
            AppLogger.log("wallpaper film: no frame in time to leave on")
            if (isCopyBroken(context)) {
                coverOnStop.value = true
            }
            cover.snapTo(0f)
            return
        }
        // Any home wallpaper job still running is cancelled before the frame is set, so the older
        // job cannot overwrite it.
        if (AerialBackdrop.isAerialActive) {
            AerialBackdrop.wallpaperJob?.cancel()
            AerialBackdrop.setHome(frame.asImageBitmap())
        }
        cover.snapTo(0f)
        // The player is stopped only after the cover is down and the frame is set.
        playerFilm.stop()
        AppLogger.log(
            "wallpaper left on its frame in ${SystemClock.elapsedRealtime() - started} ms"
        )
        AerialBackdrop.commitFilm(frame, mediaId, position)
    }

    // Keeps pictures of the film ahead of where it was let go ready while the
    // screen is covered; the wait between them grows after ten minutes.
    suspend fun prefetchWhileCovered(
        context: Context,
        stopped: State<Boolean>,
        keepGoing: State<Boolean>,
    ) {
        val leftAt = AerialBackdrop.liveLeft()
        // Any secondary picture from an earlier run is dropped. The primary one is rebuilt only
        // when the closest prefetched picture is more than 3000 ms from the left point, or when
        // there is none.
        PrefetchCache.secondary = null
        if (leftAt != null) {
            val closest = PrefetchCache.findClosest(leftAt)
            if (closest == null || Math.abs(closest.positionMs - leftAt.second) > 3000L) {
                PrefetchCache.primary = PrefetchCache.loadFrame(context, leftAt.first, leftAt.second)
            }
        }
        val startedAt = SystemClock.elapsedRealtime()
        // The first refresh falls 2.5 s after start. After that, the loop polls every 500 ms and
        // refreshes when the time has come or the film key changes.
        var nextAt = 2500L + startedAt
        var film = leftAt?.first
        while (true) {
            if (stopped.value || !keepGoing.value) return
            delay(500L)
            val current = AerialBackdrop.liveLeft()
            if (current != null) {
                val now = SystemClock.elapsedRealtime()
                if (now >= nextAt || current.first != film) {
                    // In the first ten minutes, step is 5000 and half is 2500. nextAt becomes the
                    // later of nextAt plus 5000 and now plus 2500. The picture is taken at the
                    // left point plus 3300, so a left point of 60000 gives 63300. After ten
                    // minutes, step is 15000 and the picture is taken 8300 ahead.
                    val step = if (now - startedAt < 600000L) 5000L else 15000L
                    val half = step / 2
                    nextAt = maxOf(nextAt + step, now + half)
                    film = current.first
                    val ahead = current.second + half + 800L
                    val prepared = PrefetchCache.loadFrame(context, film, ahead)
                    // A failed prefetch keeps the previous secondary picture.
                    if (prepared != null) {
                        PrefetchCache.secondary = prepared
                    }
                }
            }
        }
    }

    // Looks for the TCL extractor's name anywhere in the file, keeping the tail
    // of each block so a match across two reads is found too.
    @Throws(IOException::class)
    fun containsTclExtractor(file: File): Boolean {
        val needle = "TclMPEG4Extractor".toByteArray(Charsets.UTF_8)
        // Each read fills up to 64 KiB after the bytes kept from the previous block.
        val window = needle.size + 65536
        val buffer = ByteArray(window)
        var kept = 0
        file.inputStream().use { stream ->
            while (true) {
                val read = stream.read(buffer, kept, window - kept)
                // At end of file with no match the result is false. An empty file returns false on
                // the first read.
                if (read <= 0) return false
                val filled = kept + read
                // limit is the last offset where the whole needle still fits in the filled bytes.
                // A negative limit skips the search.
                val limit = filled - needle.size
                if (limit >= 0) {
                    var from = 0
                    var found = false
                    while (from <= limit) {
                        var at = 0
                        while (at < needle.size && buffer[from + at] == needle[at]) at++
                        if (at == needle.size) {
                            found = true
                            break
                        }
                        from++
                    }
                    if (found) return true
                }
                // The needle is 17 bytes, so the last 16 bytes are moved to the front. A match
                // split across two reads then lies whole in the next buffer.
                kept = minOf(needle.size - 1, filled)
                System.arraycopy(buffer, filled - kept, buffer, 0, kept)
            }
        }
    }

    /**
     * Waits for two Compose frames before calling setLoading(true).
     */
    suspend fun showAfterTwoFrames(filmHolder: PlayerManager) {
        withFrameNanos { }
        withFrameNanos { }
        filmHolder.setLoading(true)
    }

    suspend fun captureSurfaceFrame(view: SurfaceView): Bitmap? {
        val frame = copySurfaceToBitmap(view, view.width, view.height)
        // copyWorks becomes true only when a full-size copy gave a usable frame and copying has
        // not been marked slow.
        copyWorks = frame != null && !copySlow
        return frame
    }

    suspend fun copySurfaceToBitmap(view: SurfaceView, width: Int, height: Int): Bitmap? {
        // PixelCopy on a Surface needs API 24. A view with no width or an invalid surface returns
        // null without trying.
        if (Build.VERSION.SDK_INT < 24 || view.width <= 0 || !view.holder.surface.isValid) {
            return null
        }
        val surface = view.holder.surface
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val started = SystemClock.elapsedRealtime()
        // Suspends until PixelCopy reports on copyHandler. Result 0 is PixelCopy.SUCCESS.
        val result = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Int> { continuation ->
                PixelCopy.request(surface, bitmap, { continuation.resume(it) }, copyHandler.value)
            }
        }
        val elapsed = SystemClock.elapsedRealtime() - started
        val verdict = if (result == 0) classifyFrameColor(bitmap) else null
        // Slowness counts only for a copy that otherwise succeeded with a usable frame. The device
        // fingerprint is stored, and the broken flag is refreshed when an app context exists.
        if (result == 0 && verdict == null && elapsed > 150L) {
            AppLogger.log("wallpaper frame copy took $elapsed ms; not copied again")
            copySlow = true
            WallpaperSupport.appContext?.getSharedPreferences("wallpaper_frames", 0)
                ?.edit()
                ?.putString("copy_slow_read", Build.FINGERPRINT)
                ?.apply()
            val appContext = WallpaperSupport.appContext
            if (appContext != null) {
                AerialBackdrop.copyBrokenState.value = isCopyBroken(appContext)
            }
        }
        if (verdict == "green") {
            copyWentGreen = true
        }
        if (result != 0 || verdict != null) {
            AppLogger.log("wallpaper frame copy: result $result, $verdict, $elapsed ms")
        }
        // The bitmap is returned only for a successful copy that classifyFrameColor accepts.
        // Black, green and flat frames give null.
        return if (result == 0 && verdict == null) bitmap else null
    }

    /**
     * Copies at 320 by 180 for the glass.
     */
    suspend fun copySmallFrame(view: SurfaceView): Bitmap? {
        // Once copying is marked not working, no further copy is attempted.
        if (copyWorks == false) return null
        val bitmap = copySurfaceToBitmap(view, 320, 180)
        if (bitmap != null) {
            copyWorks = !copySlow
        } else if (++failedCopies >= 3 && copyWorks == null) {
            copyWorks = false
        }
        if (bitmap != null) {
            failedCopies = 0
        }
        return bitmap
    }

    fun droppedFrames(playerFilm: ExoPlayer): Int {
        // Counters are absent until a video decoder exists. ensureUpdated syncs them before the
        // dropped buffer count is read.
        val counters = playerFilm.videoDecoderCounters ?: return 0
        counters.ensureUpdated()
        return counters.droppedBufferCount
    }

    fun isCopyBroken(context: Context): Boolean =
        copySlow && WallpaperSupport.usesTclExtractor(context) || WallpaperSupport.isFrameReadStuck(context)

    /**
     * Builds a one-line state summary for logs, preparing the device first so its flags are
     * filled.
     */
    fun describeState(context: Context): String {
        WallpaperSupport.initialize(context)
        val copy: Any = copyWorks ?: "untried"
        return "copy=$copy copy_slow=$copySlow tcl_extractor=${WallpaperSupport.usesTclExtractor(context)}" +
            " file_stuck=${WallpaperSupport.isFrameReadStuck(context)} glassless=${AerialBackdrop.isGlassless()}"
    }

    suspend fun decodeKeyFrame(
        context: Context,
        key: String,
        videoTimeMs: Long,
        width: Int,
        height: Int,
        quiet: Boolean,
    ): FilmCache.DecodedFrame? {
        // Returns null when no cached film has this key.
        val source = FilmList.cache.list(context).firstOrNull { it.key == key } ?: return null
        val started = SystemClock.elapsedRealtime()
        val result = try {
            // Below API 24 the decoder is asked for its legacy path.
            val legacy = Build.VERSION.SDK_INT < 24
            withContext(FilmCache.decodeDispatcher) {
                FilmCache.decode(context, source, legacy, videoTimeMs, width, height)
            }
        } catch (e: CancellationException) {
            AppLogger.log("wallpaper key frame in the app cancelled after " +
                "${SystemClock.elapsedRealtime() - started} ms")
            throw e
        } catch (e: Throwable) {
            AppLogger.log("wallpaper key frame in the app failed after " +
                "${SystemClock.elapsedRealtime() - started} ms: " +
                "${e.javaClass.simpleName} ${e.message}")
            return null
        }
        if (!quiet) {
            AppLogger.log("wallpaper key frame decoded in the app in ${SystemClock.elapsedRealtime() - started} ms " +
                "(read ${result.frameReadMs} ms, ${result.contentSize / 1024} KB" +
                (if (result.usedIndex) ", index kept" else "") + "; ${result.diagnostics}" +
                " ${result.decodeMs} ms, to RGB ${result.toRgbMs} ms)")
        }
        // A decoded frame that is mostly green is rejected just like a green copy.
        if (classifyFrameColor(result.bitmap) == "green") {
            AppLogger.log("wallpaper decoded frame is green; not used")
            return null
        }
        return result
    }

    // Counts how often the app was stopped and calls letGo each time.
    @Composable
    fun rememberLetGoCount(letGo: () -> Unit): Int {
        val count = remember { mutableIntStateOf(0) }
        // Holds the newest letGo, so the observer never calls a stale lambda.
        val currentLetGo = rememberUpdatedState(letGo)
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle) {
            // Only ON_STOP counts. Returning the count lets effects keyed on it restart after each
            // stop.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    count.intValue++
                    currentLetGo.value()
                }
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        return count.intValue
    }

    // Feeds pictures of the film to the glass; the glass is made still for good
    // when taking a picture makes the film drop frames twice in a row.
    suspend fun runGlassLoop(
        player: () -> ExoPlayer?,
        keepGoing: () -> Boolean,
        interval: () -> Long,
        grab: suspend (Long) -> Bitmap?,
    ) {
        // Only the first picture is taken after at most 800 ms.
        var firstWait = 800L
        // Counts consecutive grabs during which the film dropped 5 or more frames. Any quieter
        // grab sets it back to 0.
        var slowRuns = 0
        while (!glassStill && !AppSettings.isLite() && keepGoing()) {
            var waited = 0L
            // Waits in 250 ms steps, so the wait rounds up. A first wait of 800 ms sleeps 1000 ms,
            // and an interval of 3000 ms sleeps twelve steps.
            while (waited < minOf(firstWait, interval())) {
                delay(250L)
                waited += 250L
            }
            // With no player, the loop returns at once and skips finishGlass.
            val current = player() ?: return
            val droppedBefore = droppedFrames(current)
            val position = current.currentPosition
            firstWait = Long.MAX_VALUE
            val frame = grab(position)
            // Drops are counted over 600 ms after the grab.
            delay(600L)
            val dropped = droppedFrames(current) - droppedBefore
            if (dropped >= 5) {
                slowRuns++
            } else {
                slowRuns = 0
            }
            // Two slow grabs in a row set glassStill and end the loop. The frame grabbed on that
            // pass is not sent to the glass.
            if (slowRuns >= 2) {
                AppLogger.log("wallpaper glass: the film dropped $dropped" +
                    " frames while one was taken, twice running; a still glass from now on")
                glassStill = true
                break
            }
            if (frame != null) {
                AerialBackdrop.showLiveFrost(frame)
            }
        }
        // firstWait is still 800 only when the loop ended before any picture was taken. It then
        // waits 800 ms before finishing the glass.
        if (firstWait == 800L) {
            delay(firstWait)
        }
        AerialBackdrop.refreshLiveBlur()
    }

    // Samples an 8x8 grid and tells a black, green or flat frame apart from a usable one.
    fun classifyFrameColor(b: Bitmap): String? {
        var lit = 0
        var greenHits = 0
        var lo = 255
        var hi = 0
        // The samples sit at 1/9 to 8/9 of each side, giving 64 points away from the edges.
        for (ty in 1..8) for (tx in 1..8) {
            val px = b.getPixel(b.width * tx / 9, b.height * ty / 9)
            val r = (px shr 16) and 0xFF
            val g = (px shr 8) and 0xFF
            val bl = px and 0xFF
            // A sample is lit when its channels sum above 24. A green hit needs low red and blue
            // and green more than 60 above both.
            if (r + g + bl > 24) lit++
            if (r < 48 && bl < 24 && g > r + 60 && g > bl + 60) greenHits++
            val luma = (r * 3 + g * 6 + bl) / 10
            lo = minOf(lo, luma)
            hi = maxOf(hi, luma)
        }
        return when {
            // The order matters. Fewer than 3 lit samples is black. More than 32 green hits, over
            // half the grid, is green. A luma spread under 6 is flat.
            lit < 3 -> "black"
            greenHits > 32 -> "green"
            hi - lo < 6 -> "flat"
            else -> null
        }
    }
}
