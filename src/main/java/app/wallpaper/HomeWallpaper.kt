/*
 * The moving wallpaper over the idle home screen (WallpaperSupport.isSupported / wallpaperLayer,
 * called by HomeScreenKt): it is supported where the moving backdrop is active (the live film or
 * my videos), and while the grid is idle it shows its source (the aerial photo, the cover or the
 * film) under the clock. With my videos chosen (cover mode) it also hosts the video wallpaper: the
 * VideoWallpaperCoroutine start run while the cover shows, its stop run when it goes; with the live
 * film chosen, the film wallpaper (FilmWallpaperJob) on the home screen's player the same way.
 */
package app.wallpaper

import android.content.Context
import android.view.SurfaceView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import app.testing.Tags
import app.wallpaper.media.AerialBackdrop
import java.time.LocalDateTime
import kotlinx.coroutines.Job

object HomeWallpaper {
    @JvmStatic
    fun isSupported(context: Context): Boolean = isAerialActive(context)

    @JvmStatic
    fun wallpaperLayer(idle: Boolean, apps: List<*>, time: LocalDateTime, paused: Boolean, source: Any?) {
        // My videos (cover mode): the video wallpaper plays while the cover shows and stops when it goes.
        if (AerialBackdrop.isCoverMode()) videoWallpaper(idle && !paused && source is CoverSource)
        // The live film: played on the home screen's player (the FilmSource's) while shown, stopped when it goes.
        val film = remember { mutableStateOf<PlayerManager?>(null) }
        if (source is FilmSource) film.value = source.player
        film.value?.let { if (AerialBackdrop.backdropId() == "aerial:live") filmWallpaper(idle && !paused && source is FilmSource, it) }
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

    /**
     * The video wallpaper's start (shown) and stop runs, one VideoWallpaperCoroutine per change of
     * shown (the effect's restart cancels the other run), over a surface its player plays into.
     */
    private fun videoWallpaper(shown: Boolean) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val holder = remember { PlayerManager() }
        // Published as the shared player while composed (a starting screensaver releases it first).
        DisposableEffect(holder) { app.effects.SwitchedLambda(10, holder).a(this) as DisposableEffectResult }
        val volume = remember { m.d_2.a(0f) }
        val pending = remember { mutableStateOf<Job?>(null) }
        val player = remember { mutableStateOf<ExoPlayer?>(null) }
        val flags = remember { List(7) { mutableStateOf(it == 3) } } // picture, film, idle, enabled, stop, screensaver, takeover
        flags[2].value = shown
        LaunchedEffect(shown) {
            VideoWallpaperCoroutine(shown, volume, pending, player, context, flags[0], flags[1], scope, flags[3], flags[4],
                holder, flags[2], flags[5], flags[6]).run()
        }
        AndroidView({ SurfaceView(it) }, update = { view -> player.value?.setVideoSurfaceView(view) })
    }

    /** The live film's play (shown) and stop switch, one FilmWallpaperJob per change of shown, over its surface. */
    private fun filmWallpaper(shown: Boolean, holder: PlayerManager) {
        val context = LocalContext.current
        DisposableEffect(holder) { app.effects.SwitchedLambda(10, holder).a(this) as DisposableEffectResult }
        val extractor = remember { WallpaperSupport.initialize(context); PhotoEntry(context) }
        val alpha = remember { m.d_2.a(0f) }
        val player = remember { mutableStateOf<ExoPlayer?>(null) }
        val surface = remember { mutableStateOf<SurfaceView?>(null) }
        val cached = remember { mutableStateOf<CachedFrame?>(null) }
        val overlay = remember { mutableStateOf<(() -> Unit)?>(null) }
        val f = remember { List(8) { mutableStateOf(it == 2) } } // loader, picture, settings, released, stopped, input, copy, pending
        LaunchedEffect(shown) {
            FilmWallpaperJob(holder, shown, alpha, extractor, player, f[0], f[1], context, f[2], f[3], f[4], surface, f[5],
                cached, f[6], f[7], overlay).updateWallpaper()
        }
        // Leaving the composition lets the film go, as FilmWallpaper's own dispose does.
        DisposableEffect(Unit) { onDispose { SuspendHelper.stopFilm(extractor, holder, player, f[3]) } }
        AndroidView({ SurfaceView(it).also { view -> surface.value = view } })
    }
}
