/*
 * The screens' clock-time helpers (what DetailComponents reads as DateFormatter): formatTime shows
 * a time of day as hours and minutes in the device's 12- or 24-hour setting, and
 * rememberCurrentTime keeps a state with the current local time that moves on at each full minute
 * while the composable that remembered it stays composed. It also holds the glass panels' backdrop
 * helpers (prepareImage, outlineWidth, composeBackdrop) that BackdropBakeJob kind 0 and
 * BitmapDrawingJob call under this name.
 */
package app.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.format.DateFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.liquidglass.LiquidGlass
import app.wallpaper.media.BitmapFilters
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

object DateFormatter {
    @JvmStatic
    fun formatTime(time: LocalDateTime, composer: Composer): String {
        val pattern = if (DateFormat.is24HourFormat(LocalContext.current)) "HH:mm" else "h:mm a"
        return time.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
    }

    /**
     * The clock block (hours over the date) as ClockContent calls it: ShelfWidgets.clockHeader, with
     * its defaults for a null modifier and alpha (the bits of [defaults] say which were left out).
     */
    @JvmStatic
    fun clock(time: LocalDateTime, modifier: P.m_2?, atEnd: Boolean, alpha: app.function.Callback0?, idle: Boolean,
              showWallpaper: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ShelfWidgets.clockHeader(time, modifier ?: P.j_2.a, atEnd, alpha ?: app.function.Callback0 { 1f }, idle,
            showWallpaper, composer, changed, defaults)

    /**
     * A backdrop frame under a screen (ScreenScaffold): ShelfWidgets.overlayBackdrop, the image with its
     * frost and veil alphas.
     */
    @JvmStatic
    fun showFrame(image: W.h_2?, frost: kotlin.jvm.functions.Function0<*>, veil: kotlin.jvm.functions.Function0<*>,
                  composer: Composer, changed: Int) =
        ShelfWidgets.overlayBackdrop(image, app.function.Callback0 { frost.invoke() },
            app.function.Callback0 { veil.invoke() }, composer, changed)

    /**
     * The glass panels' backdrop (BackdropBakeJob kind 0, BitmapDrawingJob; read from those two
     * callers, their names and comments): the width in dp of the rim drawn round a panel's picture.
     */
    @JvmField
    val outlineWidth = 1f

    /** The picture a glass panel shows is the frosted one: the small blurred copy of the backdrop. */
    @JvmStatic
    fun prepareImage(image: W.h_2): W.h_2 = W.h_2(BitmapFilters.makeBlurredThumb(image.a))

    /**
     * The backdrop of one glass panel: the part of [image] (stretched over a screen of packed
     * [size]) that lies under [bounds], at the panel's size in pixels, with a dark rim [outline] px
     * wide; with [withEdge], a light edge [edge] px wide inside the rim.
     */
    @JvmStatic
    fun composeBackdrop(image: W.h_2, size: Long, bounds: V.c_2, outline: Float, edge: Float, withEdge: Boolean): W.h_2 {
        val screen = V.e_2(size)
        val width = maxOf(1, bounds.width.roundToInt())
        val height = maxOf(1, bounds.height.roundToInt())
        val scaleX = image.width / screen.width
        val scaleY = image.height / screen.height
        val source = Rect((bounds.left * scaleX).roundToInt(), (bounds.top * scaleY).roundToInt(),
            (bounds.right * scaleX).roundToInt(), (bounds.bottom * scaleY).roundToInt())
        val panel = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(panel)
        canvas.drawBitmap(image.a, source, RectF(0f, 0f, width.toFloat(), height.toFloat()), Paint(Paint.FILTER_BITMAP_FLAG))
        // Each stroke is inset by half its width so it lies wholly inside the panel.
        if (outline > 0f) {
            val rim = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = outline; color = 0x40000000 }
            canvas.drawRect(outline / 2, outline / 2, width - outline / 2, height - outline / 2, rim)
        }
        if (withEdge && edge > 0f) {
            val inset = outline + edge / 2
            val light = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = edge; color = LiquidGlass.edgeColor(0.3f) }
            canvas.drawRect(inset, inset, width - inset, height - inset, light)
        }
        return W.h_2(panel)
    }

    @JvmStatic
    fun rememberCurrentTime(composer: Composer): MutableState<LocalDateTime> {
        val now = remember { mutableStateOf(LocalDateTime.now()) }
        LaunchedEffect(now) {
            while (true) {
                val current = LocalDateTime.now()
                delay(60_000L - current.second * 1_000L - current.nano / 1_000_000L)
                now.value = LocalDateTime.now()
            }
        }
        return now
    }
}
