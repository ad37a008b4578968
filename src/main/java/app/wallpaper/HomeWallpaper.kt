/*
 * The moving wallpaper over the idle home screen (WallpaperSupport.isSupported / wallpaperLayer,
 * called by HomeScreenKt): it is supported where the moving backdrop is active (the live film or
 * my videos), and while the grid is idle it shows its source (the aerial photo, the cover or the
 * film) under the clock.
 */
package app.wallpaper

import android.content.Context
import androidx.compose.foundation.layout.Box
import app.testing.Tags
import java.time.LocalDateTime

object HomeWallpaper {
    @JvmStatic
    fun isSupported(context: Context): Boolean = isAerialActive(context)

    @JvmStatic
    fun wallpaperLayer(idle: Boolean, apps: List<*>, time: LocalDateTime, paused: Boolean, source: Any?) {
        if (!idle || source == null) return
        val kind = when (source) {
            is ToggleState -> "photo:" + source.item.id + if (source.ready.value) ":ready" else ""
            is CoverSource -> "cover"
            is FilmSource -> "film" + (source.player.film?.key?.let { ":$it" } ?: "")
            else -> "other"
        }
        Box(Tags.testTag(androidx.compose.foundation.layout.c(P.j_2.a), "wallpaper:$kind" + if (paused) ":paused" else "")) {
            clockOverlay(null, time, true, true)
        }
    }
}
