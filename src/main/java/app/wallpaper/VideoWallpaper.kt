/*
 * The steps of the "my videos" wallpaper that VideoWallpaperCoroutine calls (read from that
 * caller and its listener, VideoWallpaperListener): build the player over the user's videos,
 * wait for the screensaver's picture to take over, take a frame of a stopped video from its file,
 * release the player at once or after leaving a picture of where it stopped. screensaverReturn is
 * the picture the screensaver leaves for the wallpaper to come back onto (AerialImageLoader keeps
 * it, which VideoWallpaperResumeTask reads too).
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.coroutines.TaskScope
import app.diagnostics.AppLogger
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.VideoEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** The screensaver's hand-off picture (film position, frames, video id), taken at most once. */
var screensaverReturn: PreparedFilm?
    get() = AerialImageLoader.lastResult
    set(value) {
        AerialImageLoader.lastResult = value
    }

/** The shape of the video the wallpaper plays, as its listener reports it (null until known). */
@JvmField
val videoWallpaperShape: MutableState<ItemSelection?> = mutableStateOf(null)

/** The job that keeps the player's volume on the fade, one per built player. */
private var volumeJob: Job? = null

/** A media item playing [video]'s file, under the video's id. */
private fun videoItem(video: VideoEntry): k1.y_2 {
    val local = k1.v_2(Uri.fromFile(video.file), null, null, emptyList<Any>(), null, Q2.Y_2.l, -9223372036854775807L)
    return k1.y_2(video.id, k1.s_2(H1.s_2()), local, k1.u_2(k1.t_2()), k1.B_2.B, k1.w_2.a)
}

/**
 * Builds the player over the videos of the selected entry ("videos:mine" all, "video:<id>" one),
 * repeating, from where the wallpaper last left a video when that video is still there. Its volume
 * follows [volume] (0 at first, so the fade brings the sound in), and VideoWallpaperListener sets
 * [filmFlow] once a picture is on screen and retries errors while [wallpaperEnabled]. Null when
 * there is no video to play.
 */
fun createWallpaperPlayer(
    context: Context,
    pictureFlow: MutableState<Boolean>,
    filmFlow: MutableState<Boolean>,
    scope: CoroutineScope,
    wallpaperEnabled: MutableState<Boolean>,
    volume: Animatable<Float, AnimationVector1D>,
    stopFlow: MutableState<Boolean>,
): ExoPlayer? {
    val videos = AerialBackdrop.videosFor(AerialBackdrop.backdropId())
    if (videos.isEmpty()) {
        AppLogger.log("video wallpaper: no video to play")
        return null
    }
    val left = AerialBackdrop.videoLeftFilm ?: AerialBackdrop.videoFilm()
    val startIndex = videos.indexOfFirst { it.id == left?.first }.coerceAtLeast(0)
    val startAt = if (left != null && videos[startIndex].id == left.first) left.second else 0L
    // A new player has no picture taken of it and is not stopping.
    pictureFlow.value = false
    stopFlow.value = false
    filmFlow.value = false
    val player = t1.n_2(context.applicationContext ?: context).a()
    player.setVolume(volume.value)
    player.setRepeatMode(Player.REPEAT_MODE_ALL)
    val taskScope = scope as? TaskScope ?: object : TaskScope {
        override val coroutineContext = scope.coroutineContext
    }
    player.addListener(
        VideoWallpaperListener(
            runtime.BoolBox(), runtime.IntBox(), player, filmFlow, videoWallpaperShape, taskScope, wallpaperEnabled, volume
        )
    )
    player.setMediaItems(videos.map { videoItem(it) }, startIndex, startAt)
    volumeJob?.cancel()
    volumeJob = scope.launch {
        // k0: the player was released (it then takes no more calls).
        snapshotFlow { volume.value }.collect { value -> if (!player.k0) player.setVolume(value) }
    }
    AppLogger.log("video wallpaper player over ${videos.size} videos, from ${videos[startIndex].id} at $startAt ms")
    return player
}

/**
 * While the screensaver is up over the stopped video ([waiting]), waits up to 5 s for its
 * picture to take over ([pictureTakenOver]); true when it did.
 */
suspend fun awaitFilmStop(waiting: () -> Boolean, pictureTakenOver: () -> Boolean): Boolean {
    withTimeoutOrNull(5_000L) {
        snapshotFlow { !waiting() || pictureTakenOver() }.first { it }
    }
    return pictureTakenOver()
}

/**
 * A screen-sized frame of video [videoId] at [positionMs], read from the video's file ([exact]:
 * the closest frame, else the closest key frame), with the position it belongs to, and
 * [pictureFlow] set. Null when the file gives none, or when it was
 * asked by a finishing stop ([stopFlow] set) and a new player was built meanwhile (which clears it).
 */
suspend fun grabFilmFrame(
    context: Context,
    stopFlow: MutableState<Boolean>,
    pictureFlow: MutableState<Boolean>,
    videoId: String,
    positionMs: Long,
    exact: Boolean,
): Pair<Bitmap, Long>? {
    val stopping = stopFlow.value
    val frame = withContext(Dispatchers.IO) {
        videoFrame(videoId, positionMs, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight, exact)
    } ?: return null
    if (stopping && !stopFlow.value) return null
    pictureFlow.value = true
    return Pair(frame, positionMs)
}

/** Releases the wallpaper's player: the film is no longer shown and nothing keeps its volume. */
fun releaseVideoWallpaper(holder: PlayerManager, playerFlow: MutableState<ExoPlayer?>, filmFlow: MutableState<Boolean>) {
    val player = playerFlow.value
    playerFlow.value = null
    filmFlow.value = false
    volumeJob?.cancel()
    volumeJob = null
    if (player != null && holder.player === player) {
        holder.releasePlayer()
    } else {
        player?.release()
    }
    AppLogger.log("video wallpaper player released")
}

/**
 * The wallpaper was switched off: the player goes at once, its video and position are kept as
 * the point a later start resumes from, and a picture of that point becomes the video still in
 * a job kept in [pendingJobFlow] (a start waits for it).
 */
fun finishVideoWallpaper(
    scope: CoroutineScope,
    playerFlow: MutableState<ExoPlayer?>,
    holder: PlayerManager,
    filmFlow: MutableState<Boolean>,
    context: Context,
    stopFlow: MutableState<Boolean>,
    pictureFlow: MutableState<Boolean>,
    pendingJobFlow: MutableState<Job?>,
) {
    val player = playerFlow.value ?: return
    val videoId = player.currentMediaItem?.mediaId
    val position = player.currentPosition
    stopFlow.value = true
    releaseVideoWallpaper(holder, playerFlow, filmFlow)
    if (videoId == null) return
    AerialBackdrop.videoLeftFilm = Pair(videoId, position)
    pendingJobFlow.value = scope.launch {
        val frame = grabFilmFrame(context, stopFlow, pictureFlow, videoId, position, true) ?: return@launch
        AerialBackdrop.commitFilm(frame.first, videoId, frame.second)
    }
}

/**
 * The wallpaper moved on to video [videoId] where its surface cannot be copied (DeviceBindCoroutine
 * kind 3): a still of the video's start is read from its file and becomes the video still.
 */
fun keepVideoStart(videoId: String) {
    CoroutineScope(Dispatchers.IO).launch {
        val frame = videoFrame(videoId, 0L, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight) ?: return@launch
        AerialBackdrop.commitFilm(frame, videoId, 0L)
    }
}
