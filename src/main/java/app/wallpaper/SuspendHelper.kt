/*
 * The film wallpaper's suspend steps as FilmWallpaperJob calls them: the stop, still and resume
 * chain of WallpaperFilm under the job's argument shapes, plus the waits the job needs (a picture
 * on screen, a quiet film before its surface is copied) and the switches that follow what is known
 * about this device's surface copies.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.SurfaceView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import app.diagnostics.AppLogger
import app.settings.AppSettings
import app.wallpaper.media.AerialBackdrop
import kotlinx.coroutines.delay

object SuspendHelper {
    /** Whether a copy of the film surface works: null until one was tried. */
    val surfaceCopySupported: Boolean?
        get() = WallpaperFilm.copyWorks

    /** A stopped film's surface is copied once quiet, unless copies are known not to work. */
    val quietCopyEnabled: Boolean
        get() = WallpaperFilm.copyWorks != false

    /** A lite device releases a stopped film once its picture is up instead of keeping it a while. */
    val skipIdleWait: Boolean
        get() = AppSettings.isLite()

    suspend fun restoreFromScreensaver(
        cover: Animatable<Float, AnimationVector1D>,
        lastShown: MutableState<Boolean>,
        screenSkipped: MutableState<Boolean>,
    ) = WallpaperFilm.restoreFromScreensaver(cover, lastShown, screenSkipped)

    /** Leaves a picture of the stop point, copied from the film's surface when there is one. */
    suspend fun leaveFrameOnFilm(
        context: Context,
        cover: Animatable<Float, AnimationVector1D>,
        extractor: PhotoEntry,
        surface: MutableState<SurfaceView?>,
        coverOnStop: MutableState<Boolean>,
        player: ExoPlayer,
    ) {
        extractor.surface = surface.value
        WallpaperFilm.leaveFrameOnFilm(context, cover, extractor, mutableStateOf(surface.value != null), coverOnStop, player)
    }

    fun stopFilm(
        extractor: PhotoEntry,
        holder: PlayerManager,
        playerState: MutableState<ExoPlayer?>,
        released: MutableState<Boolean>,
    ) = WallpaperFilm.stopFilm(extractor, holder, playerState, released)

    /**
     * The film started at a resume point from the screensaver and has played on from it: a picture
     * of where it is now becomes the live still, which also drops the resume point.
     */
    suspend fun resumeFilm(
        context: Context,
        cover: Animatable<Float, AnimationVector1D>,
        extractor: PhotoEntry,
        coverOnStop: MutableState<Boolean>,
        stopped: MutableState<Boolean>,
        playerState: MutableState<ExoPlayer?>,
        resumePoint: Pair<String, Long>,
    ) {
        val player = playerState.value ?: return
        if (stopped.value) return
        val film = player.currentMediaItem?.mediaId ?: return
        if (film != resumePoint.first) return
        val position = player.currentPosition
        val frame = extractor.grabFrame(film, position, true) ?: return
        if (playerState.value !== player || stopped.value) return
        if (AerialBackdrop.commitFilm(frame, film, position)) {
            coverOnStop.value = false
            AppLogger.log("wallpaper film went on from the screensaver's point; still at $position ms")
        }
    }

    suspend fun grabFrame(view: SurfaceView): Bitmap? = WallpaperFilm.captureSurfaceFrame(view)

    suspend fun grabScaledFrame(view: SurfaceView, width: Int, height: Int): Bitmap? =
        WallpaperFilm.copySurfaceToBitmap(view, width, height)

    /** Waits up to a second for the holder's picture to be on screen. */
    suspend fun awaitPictureReady(holder: PlayerManager) {
        val until = SystemClock.elapsedRealtime() + 1000L
        while (!holder.isPictureReady() && SystemClock.elapsedRealtime() < until) {
            delay(16L)
        }
    }

    /**
     * Gives the stopped film 600 ms to settle on its last frame. False as soon as [leave] turns true
     * (a change is pending or the film runs again); otherwise [overlay], if any, is taken down and
     * the film counts as quiet.
     */
    suspend fun awaitQuietFilm(leave: () -> Boolean, overlay: (() -> Unit)?): Boolean {
        repeat(6) {
            if (leave()) return false
            delay(100L)
        }
        if (leave()) return false
        overlay?.invoke()
        return true
    }
}
