/*
 * The screensaver's composed content (AerialDream sets it, key 1440784981): a (composer, changed)
 * composable lambda. It lays the content out for the TV design width by scaling the density by
 * the dream's screenScale, keeps a clock that ticks on each second, and shows what the backdrop's
 * screensaver mode asks for: the aerial film playlist (falling back to the photo slideshow when
 * the device cannot play films or they keep failing), or the photo slideshow. Every variant ends
 * in AerialScreenKt.clockOverlay.
 */
package overlay

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import app.frames.FrameSource
import app.wallpaper.frameSourceFallback
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.AerialMode
import app.wallpaper.media.FilmCache
import app.wallpaper.photoSlideshow
import java.time.LocalDateTime
import kotlinx.coroutines.delay

class DreamContent(val screenScale: Float, val context: Context) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val density = context.resources.displayMetrics.density * screenScale
        CompositionLocalProvider(LocalDensity.provides(J0.c_2(density))) {
            content()
        }
    }

    private fun content() {
        // The clock reads this; it moves on at each whole second.
        val now = remember { mutableStateOf(LocalDateTime.now()) }
        LaunchedEffect(Unit) {
            while (true) {
                delay(1000L - System.currentTimeMillis() % 1000L)
                now.value = LocalDateTime.now()
            }
        }
        // Skip steps for the playing screen; the dream ends on any key, so nothing steps yet.
        val steps = remember { FrameSource() }
        // Set when the films gave up (three failures); the slideshow takes over for this dream.
        val filmsFailed = remember { mutableStateOf(false) }
        val mode = AerialBackdrop.getMode()
        if (mode == AerialMode.Aerial && !filmsFailed.value && FilmCache.canPlayAerial(context)) {
            group(1) {
                // Starts where the home screen's live film left off, when it recorded that.
                frameSourceFallback(now.value, steps, { filmsFailed.value = true }, AerialBackdrop.liveLeft())
            }
        } else {
            // Photos, and Videos until WallpaperSupport.StepsScreen (the video playlist) is built.
            group(2) {
                photoSlideshow(now.value, steps)
            }
        }
    }
}
