/*
 * The screens' clock-time helpers (what DetailComponents reads as DateFormatter): formatTime shows
 * a time of day as hours and minutes in the device's 12- or 24-hour setting, and
 * rememberCurrentTime keeps a state with the current local time that moves on at each full minute
 * while the composable that remembered it stays composed.
 */
package app.wallpaper

import android.text.format.DateFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay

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
