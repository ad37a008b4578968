/*
 * The film wallpaper's frame extractor (WallpaperFilm builds one per composed wallpaper and hands
 * it to FilmWallpaperJob as frameExtractor): pictures of a film at a position, read from the
 * film's stream by a MediaMetadataRetriever that the worker keeps open on its own thread, so a
 * run of pictures of one film opens the stream once. grabFrame is the picture of where the film
 * was let go (copied from the film's surface when copies are wanted and one is known); frameAt
 * the screen-size picture the wallpaper resumes from.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.view.SurfaceView
import app.settings.AppSettings
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.BitmapFilters
import app.wallpaper.media.FilmCache
import app.wallpaper.media.FilmList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class PhotoEntry(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    /** The surface the film plays in, when its pictures may be copied from it. */
    @Volatile
    var surface: SurfaceView? = null

    val worker = Worker()

    /** Owns the retriever; everything it does runs on [executor]. */
    class Worker {
        val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "film-frames") }
        private var retriever: MediaMetadataRetriever? = null
        private var source: String? = null

        fun frame(url: String, positionMs: Long, width: Int, height: Int, exact: Boolean): Bitmap? {
            if (source != url) {
                release()
                val opened = MediaMetadataRetriever()
                opened.setDataSource(url, HashMap())
                retriever = opened
                source = url
            }
            val reader = retriever ?: return null
            // The exact frame needs decoding from the key frame before it; the key frame alone is quick.
            val option = if (exact) MediaMetadataRetriever.OPTION_CLOSEST else MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            val frame = if (Build.VERSION.SDK_INT >= 27) {
                reader.getScaledFrameAtTime(positionMs * 1000L, option, width, height)
            } else {
                reader.getFrameAtTime(positionMs * 1000L, option)
            } ?: return null
            return if (frame.width == width && frame.height == height) frame else BitmapFilters.centerCrop(frame, width, height)
        }

        /** Closes the retriever; the next frame opens the stream again. */
        fun release() {
            retriever?.release()
            retriever = null
            source = null
        }
    }

    /** The picture of film [key] at [positionMs], [width] by [height], or null when it cannot be read. */
    suspend fun extractFrame(key: String, positionMs: Long, width: Int, height: Int, exact: Boolean): Bitmap? {
        val film = FilmList.all(appContext).firstOrNull { it.key == key } ?: return null
        val url = FilmCache.streamFor(film, AppSettings.filmQuality())
        return withContext(worker.executor.asCoroutineDispatcher()) {
            runCatching { worker.frame(url, positionMs, width, height, exact) }.getOrNull()
        }
    }

    /** The picture of where the film was let go: a copy of its surface when wanted, else its key frame. */
    suspend fun grabFrame(key: String, positionMs: Long, copyFrames: Boolean): Bitmap? {
        val view = surface
        if (copyFrames && view != null) {
            WallpaperFilm.captureSurfaceFrame(view)?.let { return it }
        }
        return extractFrame(key, positionMs, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight, false)
    }

    /**
     * The picture of film [key] at [positionMs], [width] by [height], decoded by the app itself from
     * the film's key frame (WallpaperFilm.decodeKeyFrame) for devices whose extractor is not to be
     * trusted (ThumbnailLoader); null when it cannot be decoded.
     */
    suspend fun decodeFrame(key: String, positionMs: Long, width: Int, height: Int, quiet: Boolean): Bitmap? =
        WallpaperFilm.decodeKeyFrame(appContext, key, positionMs, width, height, quiet)?.bitmap

    /** The screen-size picture of film [key] at [positionMs], exact or its key frame. */
    suspend fun frameAt(context: Context, key: String, positionMs: Long, exact: Boolean): Bitmap? =
        extractFrame(key, positionMs, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight, exact)
}
