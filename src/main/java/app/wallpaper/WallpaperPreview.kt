/*
 * What the video wallpaper remembers of its videos, read from its callers (VideoWallpaperListener
 * and VideoWallpaperResumeTask): the shape of each video by media id (frameCache), the scaling
 * mode that shape asks for, and the first picture of the preview's video while its player has
 * not moved yet (loadFrameIfNeeded).
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import app.diagnostics.AppLogger
import app.wallpaper.media.AerialBackdrop
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The shape last reported for each video, by media id, so a video coming back is scaled at once. */
@JvmField
val frameCache = ConcurrentHashMap<String, ItemSelection>()

/** media3's C.VIDEO_SCALING_MODE_SCALE_TO_FIT and SCALE_TO_FIT_WITH_CROPPING. */
private const val SCALE_TO_FIT = 1
private const val SCALE_TO_FIT_WITH_CROPPING = 2

/**
 * A landscape video fills the 16:9 screen, cropped at its edges; a turned or narrow (portrait or
 * square) one is shown whole, so nothing of it is cut away.
 */
fun scaleModeFor(selection: ItemSelection): Int =
    if (!selection.rotated && selection.aspectRatio >= 4f / 3f) SCALE_TO_FIT_WITH_CROPPING else SCALE_TO_FIT

/**
 * Until the preview's player has played, the preview shows a picture of its current video at the
 * player's position: decoded from the video file once per video and position (key in
 * [shaderCacheKey]), kept as the bitmap in [video], as an ImageBitmap in [shader] and as a
 * BitmapShader in [nativeShader]. [source] only names the preview's source.
 */
fun loadFrameIfNeeded(
    scope: CoroutineScope,
    playerState: MutableState<*>,
    source: RowSpacing?,
    video: MutableState<Any?>,
    context: Context,
    nativeShader: MutableState<Any?>,
    shader: MutableState<Any?>,
    shaderCacheKey: MutableState<Any?>,
) {
    val player = playerState.value as? androidx.media3.exoplayer.ExoPlayer ?: return
    val id = player.currentMediaItem?.mediaId ?: return
    val position = player.currentPosition
    val key = "$id@$position"
    if (shaderCacheKey.value == key) return
    shaderCacheKey.value = key
    scope.launch {
        val frame = withContext(Dispatchers.IO) { videoFrame(id, position, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight) }
        // A later request for another picture wins; this one is dropped.
        if (frame == null || shaderCacheKey.value != key) return@launch
        video.value = frame
        shader.value = frame.asImageBitmap()
        nativeShader.value = android.graphics.BitmapShader(frame, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP)
        AppLogger.log("video wallpaper preview: picture of $id at $position ms")
    }
}

/**
 * A frame of the user's video [id] at [positionMs] ([exact]: the closest frame, else the closest
 * key frame), [width] by [height]; null when it cannot be read.
 */
internal fun videoFrame(id: String, positionMs: Long, width: Int, height: Int, exact: Boolean = false): Bitmap? {
    val entry = AerialBackdrop.videosFor("videos:mine").firstOrNull { it.id == id } ?: return null
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(entry.file.path)
        val frame = retriever.getFrameAtTime(
            positionMs * 1000L,
            if (exact) MediaMetadataRetriever.OPTION_CLOSEST else MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
        ) ?: return null
        AerialBackdrop.scale(frame, width, height)
    } catch (e: Exception) {
        AppLogger.log("video wallpaper: no frame of $id (" + e.javaClass.simpleName + ")")
        null
    } finally {
        runCatching { retriever.release() }
    }
}
