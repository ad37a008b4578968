/*
 * What FrameSaver.kt's helpers use and nothing else gives (read from those helpers): the state a
 * pair of fades runs until (FadeState), the backdrop drawn under a region of the screen
 * (drawBackdrop) and the label of a video coming up (announce).
 */
package app.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.diagnostics.AppLogger
import app.wallpaper.media.AerialBackdrop
import kotlinx.coroutines.awaitCancellation

/** A fade's progress: finished turns true once what the fades lead to is done. */
class FadeState {
    var finished by mutableStateOf(false)
}

/**
 * The backdrop (the frosted one when [frosted]) under [region] of the screen, drawn at [size]'s
 * pixels; null when no backdrop is shown. The backdrop image covers the whole screen.
 */
fun drawBackdrop(frosted: Boolean, region: V.c_2, density: J0.c_2, size: MutableState<Size>): ImageBitmap? {
    val source = (if (frosted) AerialBackdrop.previousImage() else AerialBackdrop.currentImage())?.a ?: return null
    val width = size.value.width.toInt()
    val height = size.value.height.toInt()
    if (width <= 0 || height <= 0) return null
    val scaleX = source.width / AerialBackdrop.screenWidth.toFloat()
    val scaleY = source.height / AerialBackdrop.screenHeight.toFloat()
    val from = Rect(
        (region.left * scaleX).toInt(), (region.top * scaleY).toInt(),
        (region.right * scaleX).toInt(), (region.bottom * scaleY).toInt(),
    )
    val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(out).drawBitmap(source, from, RectF(0f, 0f, width.toFloat(), height.toFloat()), Paint(Paint.FILTER_BITMAP_FLAG))
    return out.asImageBitmap()
}

/** Names the video now coming up in the log; the label stays until its caller's time runs out. */
suspend fun announce(videoId: String) {
    AppLogger.log("video wallpaper now shows $videoId")
    awaitCancellation()
}
