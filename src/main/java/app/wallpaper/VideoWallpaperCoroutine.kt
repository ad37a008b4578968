/*
 * Drives the video wallpaper's start and stop from shared Compose state, with delayBeforeStart
 * choosing between the two modes. The start path waits, then reuses or builds the ExoPlayer kept
 * in playerFlow and holder, clears any still picture, and fades the volume up whenever the film is
 * shown. The stop path pauses playback and may show a grabbed frame as a picture. It then fades
 * the volume out and releases the player, either at once or after a grace period.
 */
package app.wallpaper

import app.diagnostics.AppLogger
import app.theme.Animations.standard as StandardEasing
import app.wallpaper.media.AerialBackdrop as WallpaperPicture
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class VideoWallpaperCoroutine(
    private val delayBeforeStart: Boolean,
    private val volumeAnimator: Animatable<Float, AnimationVector1D>,
    private val pendingJobFlow: MutableState<Job?>,
    private val playerFlow: MutableState<ExoPlayer?>,
    private val context: Context,
    private val pictureFlow: MutableState<Boolean>,
    private val filmFlow: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val wallpaperEnabledFlow: MutableState<Boolean>,
    private val stopFlow: MutableState<Boolean>,
    private val holder: PlayerManager,
    private val idleFlow: MutableState<Boolean>,
    private val screensaverActiveFlow: MutableState<Boolean>,
    private val pictureTakeoverFlow: MutableState<Boolean>
) {
    /**
     * Each start or stop request runs as its own coroutine, and cancelling it ends any wait below.
     * A stop run cancelled during its delay therefore never releases the player, and a later start
     * run reuses it.
     */
    suspend fun run() {
        if (delayBeforeStart) {
            // Acts as a 3 s delay that ends early only through cancellation, which propagates and
            // aborts the whole start.
            withTimeoutOrNull(3_000L) { awaitCancellation() }
            // give a still running job up to 1.5 s to finish
            pendingJobFlow.value?.let { job -> withTimeoutOrNull(1_500L) { job.join() } }
            // The screensaver handoff is read only when no player is left to resume, and it is
            // cleared before use, so it is applied at most once.
            if (playerFlow.value == null) {
                val handoff = screensaverReturn
                if (handoff != null) {
                    screensaverReturn = null
                    if (WallpaperPicture.applyPrepared(handoff.positionMs, handoff.frame, handoff.mediaId)) {
                        AppLogger.log(
                            "video wallpaper: back from the screensaver onto its picture (" +
                                handoff.mediaId + " at " + handoff.positionMs + " ms)"
                        )
                    }
                }
            }
            var player = playerFlow.value
            if (player == null) {
                // A null from creation ends the start with nothing playing.
                player = createWallpaperPlayer(
                    context, pictureFlow, filmFlow, scope, wallpaperEnabledFlow, volumeAnimator, stopFlow
                ) ?: return
                playerFlow.value = player
                holder.player = player
            }
            AppLogger.log(
                "video wallpaper starts (" + player.currentMediaItem?.mediaId + " at " +
                    player.currentPosition + " ms, idle " + idleFlow.value + ")"
            )
            // Any shown or queued still picture is dropped before playback resumes.
            WallpaperPicture.overlayPicture.value = null
            WallpaperPicture.overlayPictureKey = null
            // Only an idle player needs prepare; a player reused from an earlier run is normally
            // already past that state.
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
            player.playWhenReady = true
            // snapshotFlow never completes, so this collect keeps the start run suspended until it
            // is cancelled. It fades the volume to 1 each time filmFlow turns true.
            snapshotFlow { filmFlow.value }.collect { shown ->
                if (shown) volumeAnimator.animateTo(1f)
            }
            return
        }
        val player = playerFlow.value ?: return
        // With the wallpaper disabled, the sound is cut at once and everything is handed to
        // finishVideoWallpaper instead of being paused.
        if (!wallpaperEnabledFlow.value) {
            volumeAnimator.snapTo(0f)
            finishVideoWallpaper(scope, playerFlow, holder, filmFlow, context, stopFlow, pictureFlow, pendingJobFlow)
            return
        }
        player.playWhenReady = false
        AppLogger.log("video wallpaper stops at " + player.currentPosition + " ms")
        // A volume above zero marks an audible film. A silent one skips the frame grab and fade
        // and goes straight to the delayed release.
        if (volumeAnimator.value > 0f) {
            val videoUri = player.currentMediaItem?.mediaId
            val savedPosition = player.currentPosition
            // awaitFilmStop runs only while the screensaver is active and a media id exists. Its
            // result decides whether the player is released right after the fade.
            val pictureHasTakenOver = if (screensaverActiveFlow.value && videoUri != null) {
                awaitFilmStop(
                    { screensaverActiveFlow.value && wallpaperEnabledFlow.value },
                    { pictureTakeoverFlow.value }
                )
            } else {
                false
            }
            // Checked again because the setting may have changed while awaitFilmStop was
            // suspended.
            if (!wallpaperEnabledFlow.value) {
                volumeAnimator.snapTo(0f)
                finishVideoWallpaper(scope, playerFlow, holder, filmFlow, context, stopFlow, pictureFlow, pendingJobFlow)
                return
            }
            // The frame is taken at the position saved before any waiting, so it matches where
            // playback was paused.
            val bitmapPair = if (videoUri != null) {
                grabFilmFrame(context, stopFlow, pictureFlow, videoUri, savedPosition, true)
            } else {
                null
            }
            if (bitmapPair != null) {
                WallpaperPicture.commitFilm(bitmapPair.first, videoUri!!, bitmapPair.second)
            }
            if (pictureHasTakenOver) {
                AppLogger.log("video wallpaper picture takes over from the stopped film")
            }
            // a shorter fade when a picture is shown in place of the film
            volumeAnimator.animateTo(
                0f,
                tween(durationMillis = if (bitmapPair != null) 320 else 600, easing = StandardEasing)
            )
            if (pictureHasTakenOver) {
                releaseVideoWallpaper(holder, playerFlow, filmFlow)
                return
            }
        }
        // Keeps the paused player for 120 s so that a start run arriving in that window can resume
        // it; only afterwards is it released.
        delay(120_000L)
        releaseVideoWallpaper(holder, playerFlow, filmFlow)
    }
}
