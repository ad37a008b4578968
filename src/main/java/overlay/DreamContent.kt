/*
 * The screensaver's composed content (AerialDream sets it, key 1440784981): a (composer, changed)
 * composable lambda. It lays the content out for the TV design width by scaling the density by
 * the dream's screenScale, keeps a clock that ticks on each second, and shows the wallpaper layer
 * (AerialScreenKt.crossfadeContent, drawn by ComposeLambda kind 2) with no home-screen state: what
 * the backdrop's screensaver mode asks for, the aerial film playlist from the film of the day
 * (falling back to the photo slideshow when films keep failing), the photo slideshow from the
 * current photo, or my videos (WallpaperSupport.StepsScreen). Every variant ends in
 * AerialScreenKt.clockOverlay.
 */
package overlay

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import app.canvas.CanvasWrapper
import app.wallpaper.crossfadeContent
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
        val steps = remember { CanvasWrapper() }
        // No tiles and no state of the home screen: the layer shows the backdrop of the mode.
        crossfadeContent(true, emptyList(), now.value, steps, null)
    }
}
