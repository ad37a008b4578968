/*
 * Produces a small frame for an entry, publishes it as EntryKind and hands it to AerialBackdrop
 * for baking, with the callback refreshing once baking is done.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import app.wallpaper.media.AerialBackdrop

// Grabs a 320×180 frame at timeMs, from the surface if possible, else from the entry, then publishes and bakes it.
private suspend fun loadThumbnail(
    context: Context,
    entry: PhotoEntry,
    path: String,
    surfaceHolder: MutableState<SurfaceView?>,
    output: MutableState<CachedFrame?>,
    callback: PlayerManager,
    timeMs: Long,
): Bitmap? {
    val small = surfaceHolder.value?.let { WallpaperFilm.copySmallFrame(it) }
        ?: when {
            // With copyWorks true and no surface frame, the result is null and the function
            // returns null.
            WallpaperFilm.copyWorks == true -> null
            !WallpaperFilm.isCopyBroken(context) -> entry.extractFrame(path, timeMs, 320, 180, false)
            else -> entry.decodeFrame(path, timeMs, 320, 180, true)
        }
        ?: return null

    // Published before baking starts.
    output.value = CachedFrame(path, timeMs, small)
    AerialBackdrop.bakeFrame(path, small) { callback.refresh() }
    return small
}
