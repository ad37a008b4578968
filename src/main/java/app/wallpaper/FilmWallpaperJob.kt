/*
 * Switches a film wallpaper between playing and stopped, as one suspend call each time the mode
 * changes. In film mode it reuses or builds a muted ExoPlayer over the film list and starts it at
 * a resume point when that point belongs to the first film. It then waits for the release flag and
 * fades the film in. Otherwise it pauses the player and tries a chain of sources for a still
 * picture: a recent cached frame, a surface copy, extractor frames, then a copy taken once the
 * film is quiet. Compose MutableState values shared with other code carry the flags it reads and
 * waits on.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.SurfaceView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.diagnostics.AppLogger
import app.theme.Easings
import app.settings.AppSettings
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.FilmList
import app.wallpaper.media.FilmCache as FilmPlayers
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Other code also reads and writes these state holders, so each check sees the value at that
 * moment, and the waits use snapshotFlow to suspend until another writer flips a flag.
 */
class FilmWallpaperJob(
    private val wallpaperSession: PlayerManager,
    private val filmMode: Boolean,
    private val alphaAnimation: Animatable<Float, AnimationVector1D>,
    private val frameExtractor: PhotoEntry,
    private val playerState: MutableState<ExoPlayer?>,
    private val loaderFlow: MutableState<Boolean>,
    private val modeFlow: MutableState<Boolean>,
    private val appContext: Context,
    private val settingsFlow: MutableState<Boolean>,
    private val releaseFlow: MutableState<Boolean>,
    private val stoppedFlow: MutableState<Boolean>,
    private val surfaceFlow: MutableState<SurfaceView?>,
    private val inputActiveFlow: MutableState<Boolean>,
    private val cachedFrameFlow: MutableState<CachedFrame?>,
    private val copyEnabledFlow: MutableState<Boolean>,
    private val pendingFlow: MutableState<Boolean>,
    private val overlayFlow: MutableState<(() -> Unit)?>,
) {

    /**
     * filmMode alone picks the branch, and the loading indicator is cleared first in both.
     */
    suspend fun updateWallpaper() {
        wallpaperSession.setLoading(false)
        if (filmMode) {
            if (playerState.value == null) {
                SuspendHelper.restoreFromScreensaver(alphaAnimation, loaderFlow, modeFlow)
            }
            // This is read before any player exists, so a pending resume point is kept only when
            // this call builds the player; a reused player never reaches the resume step.
            val resumePoint = if (playerState.value == null) AerialBackdrop.liveLeft() else null
            // The 2500 ms wait runs once per flag set, because the flag is cleared before waiting.
            if (playerState.value == null && InputTracker.inputJustLeft) {
                InputTracker.inputJustLeft = false
                AppLogger.info("wallpaper film waits 2500 ms for the input just left to close")
                delay(2500L)
            }
            var player = playerState.value
            if (player == null) {
                val quality = AppSettings.filmQuality()
                val legacyDevice = Build.VERSION.SDK_INT < 24
                // A pending resume point wins over the saved one. Its first value is passed to
                // FilmList.films, and its second is used only if the first returned film has that
                // id.
                val resume = AerialBackdrop.liveLeft() ?: AerialBackdrop.liveFilm()
                settingsFlow.value = false
                val films = FilmList.films(appContext, resume?.first)
                // Only start at the saved position when the first film is the one it belongs to
                val resumeFilm = films.first().takeIf { it.key == resume?.first }
                // These mutable holders are shared with the listener so it can keep state across
                // callbacks on this player.
                val listenerState = v3.o_2()
                val retryCount = v3.q()
                val newPlayer = FilmPlayers.createPlayer(appContext, quality, false)
                newPlayer.mute()
                newPlayer.addListener(
                    WallpaperFilmListener(
                        listenerState,
                        wallpaperSession,
                        newPlayer as t1.D_2,
                        retryCount,
                        releaseFlow as D.f0_2<*>,
                        appContext,
                        stoppedFlow as D.f0_2<*>,
                    )
                )
                wallpaperSession.playback = FilmPlayback(newPlayer, quality, legacyDevice)
                // Every film becomes one media item, and play starts at index 0. For example, a
                // resume of (id, 42000) whose id matches the first film starts at 42000 ms; any
                // other case starts at 0.
                newPlayer.setMediaItems(
                    films.map { FilmPlayers.mediaItem(it, quality, legacyDevice) },
                    0,
                    if (resumeFilm != null && resume != null) resume.second else 0L,
                )
                val surface = surfaceFlow.value
                if (surface != null) {
                    newPlayer.setVideoSurfaceView(surface)
                }
                newPlayer.prepare()
                // The session, the current film and playerState all point at the new player before
                // play, so a later call takes the reuse path.
                wallpaperSession.player = newPlayer
                wallpaperSession.currentFilm.value = films.first()
                playerState.value = newPlayer
                player = newPlayer
            }
            AppLogger.info(
                "wallpaper film starts (state ${player.playbackState}, ${player.currentMediaItem?.mediaId} at ${player.currentPosition} ms)"
            )
            AerialBackdrop.overlayPicture.value = null
            AerialBackdrop.overlayPictureKey = null
            // A reused player left idle must be prepared again before playWhenReady can start it.
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
            player.playWhenReady = true
            // Suspends until releaseFlow becomes true, and only then fades the film in over 1200
            // ms.
            snapshotFlow { releaseFlow.value }.first { it }
            AppLogger.info("wallpaper film moving")
            alphaAnimation.animateTo(1.0f, tween(1200, easing = Easings.standard))
            // Without a pending resume point the film keeps playing; with one,
            // SuspendHelper.resumeFilm runs 5000 ms after the fade.
            if (resumePoint == null) {
                return
            }
            delay(5000L)
            SuspendHelper.resumeFilm(appContext, alphaAnimation, frameExtractor, modeFlow, stoppedFlow, playerState, resumePoint)
            return
        }

        val player = playerState.value ?: return
        // When stoppedFlow is false the film is torn down at once. The frame is left on screen
        // only while the film is visible and no input or shortcut launch is active.
        if (!stoppedFlow.value) {
            if (alphaAnimation.value > 0.0f && !inputActiveFlow.value && !ShortcutSource.launched) {
                SuspendHelper.leaveFrameOnFilm(appContext, alphaAnimation, frameExtractor, surfaceFlow, modeFlow, player)
            }
            SuspendHelper.stopFilm(frameExtractor, wallpaperSession, playerState, releaseFlow)
            return
        }
        // Pausing first keeps currentPosition fixed while the frame at that position is captured.
        player.playWhenReady = false
        // At alpha 0 the film is not shown, so nothing is captured and only the delayed release
        // below runs.
        if (alphaAnimation.value > 0.0f) {
            val trackId = player.currentMediaItem?.mediaId
            val position = player.currentPosition
            val width = surfaceFlow.value?.width ?: AerialBackdrop.screenWidth
            val height = surfaceFlow.value?.height ?: AerialBackdrop.screenHeight
            val dropped = player.videoDecoderCounters
            if (dropped != null) {
                AppLogger.info(
                    "wallpaper film dropped ${dropped.droppedBufferCount} of ${dropped.renderedOutputBufferCount + dropped.droppedBufferCount} frames"
                )
            }
            val bitmapHolder = AerialBackdrop.home()
            // A frame cached near the stop point covers the screen until a real copy is ready
            val cached = cachedFrameFlow.value?.takeIf {
                // The cached frame must have the same media id and lie within 30000 ms of the
                // stop. If the film stopped at 120000 ms, a frame from 95000 ms qualifies and one
                // from 80000 ms does not. The cache is cleared either way.
                it.key == trackId && abs(it.position - position) <= 30000L
            }
            if (cached != null) {
                AerialBackdrop.showFrame(cached.bitmap)
                SuspendHelper.awaitPictureReady(wallpaperSession)
            }
            cachedFrameFlow.value = null
            // The surface copy is skipped only when support is known to be false; a null value
            // still tries it.
            var bitmap: Bitmap? = if (SuspendHelper.surfaceCopySupported == false) {
                null
            } else {
                surfaceFlow.value?.let { SuspendHelper.grabFrame(it) }
            }
            if (bitmap == null && trackId != null) {
                if (copyEnabledFlow.value) {
                    delay(450L)
                }
                // If no picture is showing yet, a quick 320 by 180 frame covers the screen while
                // the full-size one is extracted.
                if (!wallpaperSession.isPictureReady()) {
                    val preview = frameExtractor.extractFrame(trackId, position, 320, 180, false)
                    if (preview != null) {
                        AerialBackdrop.showFrame(preview)
                        SuspendHelper.awaitPictureReady(wallpaperSession)
                    }
                }
                // The full-size frame is tried with the last flag true, then false.
                bitmap = frameExtractor.extractFrame(trackId, position, width, height, true)
                if (bitmap == null) {
                    bitmap = frameExtractor.extractFrame(trackId, position, width, height, false)
                }
                // When extraction fails but a picture is already showing, a live aerial source is
                // restored from the holder read earlier.
                if (bitmap == null && wallpaperSession.isPictureReady()) {
                    if (AerialBackdrop.getScreensaverId() == "aerial:live" && bitmapHolder != null) {
                        AerialBackdrop.setHome(bitmapHolder)
                    }
                }
            }
            if (bitmap == null) {
                // With no bitmap, this path waits on SuspendHelper.awaitQuietFilm, whose condition
                // turns true once a change is pending or the film is no longer stopped.
                if (SuspendHelper.quietCopyEnabled && trackId != null) {
                    val leftQuiet = coroutineScope {
                        SuspendHelper.awaitQuietFilm({ pendingFlow.value || !stoppedFlow.value }, overlayFlow.value)
                    }
                    // Only a true result allows a copy of the surface at its own size, saved with
                    // the media id and position.
                    val quietSurface = if (leftQuiet) surfaceFlow.value else null
                    val picture = quietSurface?.let { SuspendHelper.grabScaledFrame(it, it.width, it.height) }
                    if (picture != null) {
                        AerialBackdrop.commitFilm(picture, trackId, position)
                    }
                    // If play resumed meanwhile, no picture is faded in and the film is dropped at
                    // once. Alpha snaps to 0 only when there is no input or shortcut launch.
                    if (!stoppedFlow.value) {
                        wallpaperSession.setLoading(false)
                        if (!inputActiveFlow.value && !ShortcutSource.launched) {
                            alphaAnimation.snapTo(0.0f)
                        }
                        SuspendHelper.stopFilm(frameExtractor, wallpaperSession, playerState, releaseFlow)
                        return
                    }
                    AppLogger.info(
                        if (picture != null) "wallpaper picture copied from the film left quiet"
                        else "wallpaper film: no frame; back to the last picture"
                    )
                    // A copied picture fades in over 320 ms; without one, the fade back to the
                    // last picture takes 600 ms.
                    alphaAnimation.animateTo(0.0f, tween(if (picture != null) 320 else 600, easing = Easings.standard))
                } else {
                    AppLogger.info("wallpaper film: no frame copied; back to the last picture")
                    alphaAnimation.animateTo(0.0f, tween(600, easing = Easings.standard))
                    wallpaperSession.setLoading(false)
                }
            } else {
                // A missing media id is saved under an empty key.
                AerialBackdrop.commitFilm(bitmap, trackId ?: "", position)
                if (!wallpaperSession.isPictureReady()) {
                    SuspendHelper.awaitPictureReady(wallpaperSession)
                }
                // Unless skipIdleWait is set, this waits up to 120000 ms for a pending change or a
                // resume; on timeout it simply goes on.
                if (!SuspendHelper.skipIdleWait) {
                    withTimeoutOrNull(120000L) {
                        snapshotFlow { pendingFlow.value || !stoppedFlow.value }.first { it }
                    }
                }
                // The same early teardown as the quiet path, for when the film is no longer
                // stopped.
                if (!stoppedFlow.value) {
                    wallpaperSession.setLoading(false)
                    if (!inputActiveFlow.value && !ShortcutSource.launched) {
                        alphaAnimation.snapTo(0.0f)
                    }
                    SuspendHelper.stopFilm(frameExtractor, wallpaperSession, playerState, releaseFlow)
                    return
                }
                AppLogger.info("wallpaper picture takes over from the stopped film")
                alphaAnimation.animateTo(0.0f, tween(320, easing = Easings.standard))
            }
        }
        // Keep the stopped film around for a while before releasing it
        delay(120000L)
        // Every path through the stopped branch that did not return early ends here.
        SuspendHelper.stopFilm(frameExtractor, wallpaperSession, playerState, releaseFlow)
    }
}
