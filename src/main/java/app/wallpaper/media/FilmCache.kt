/*
 * Builds the film players and their media items. createPlayer makes the player a film plays in
 * (the wallpaper's and the screensaver's alike). mediaItem turns a film into the item for the
 * quality asked for: the film's stream at that quality, or at the best lower one it has (a film
 * without a Dolby Vision cut plays its 4K one). A reduced item (blur on, or a device older than
 * Android 7 that cannot decode 4K) always takes the HD stream, since a blurred or slow picture
 * gains nothing from more pixels.
 */
package app.wallpaper.media

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.media3.exoplayer.ExoPlayer
import app.diagnostics.AppLogger
import kotlinx.coroutines.asCoroutineDispatcher

object FilmCache {
    /** A film moment the wallpaper fetched ahead: the screensaver starts there when it is close. */
    class Prefetched(val filmId: String, val quality: Quality, val position: Long)

    /** What the film wallpaper last fetched ahead, or null. */
    @JvmField
    var prefetched: Prefetched? = null

    /**
     * The best film quality this device plays: 4K needs Android 7 and a 4K display mode, and Dolby
     * Vision also a display that reports it. A screensaver taking over a playing film ([resuming])
     * keeps the quality of the moment fetched ahead when that is lower, so it can start there.
     */
    @JvmStatic
    fun bestQuality(context: Context, resuming: Boolean): Quality {
        var best = Quality.Hd
        val display = (context.getSystemService(Context.DISPLAY_SERVICE) as? android.hardware.display.DisplayManager)
            ?.getDisplay(android.view.Display.DEFAULT_DISPLAY)
        if (Build.VERSION.SDK_INT >= 24 && display != null) {
            val widest = display.supportedModes.maxOfOrNull { maxOf(it.physicalWidth, it.physicalHeight) } ?: 0
            if (widest >= 3840) {
                best = Quality.Uhd
                val hdr = display.hdrCapabilities?.supportedHdrTypes ?: IntArray(0)
                if (hdr.contains(android.view.Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION)) best = Quality.DolbyVision
            }
        }
        val ahead = prefetched
        if (resuming && ahead != null && ahead.quality.ordinal < best.ordinal) best = ahead.quality
        return best
    }

    /** Whether the aerial films can play here: a device the film service is available on. */
    @JvmStatic
    fun canPlayAerial(context: Context): Boolean = RevivalState.isAvailable(context)

    private var cache: r1.s_2? = null

    /**
     * The films' disk cache: a media3 SimpleCache in the app's cache dir ("films"), opened once per
     * process (a SimpleCache owns its directory). The diagnostics report reads how much it holds.
     */
    @JvmStatic
    @Synchronized
    fun get(context: Context): r1.s_2 =
        cache ?: r1.s_2(java.io.File(context.applicationContext.cacheDir, "films")).also { cache = it }

    /** A new film player; [screensaver] tells whose it is, for the log. */
    @JvmStatic
    fun createPlayer(context: Context, quality: Quality, screensaver: Boolean): ExoPlayer {
        AppLogger.info("film player for the " + (if (screensaver) "screensaver" else "wallpaper") + " at " + quality.label)
        return t1.n_2(context).a()
    }

    /** One thread for key-frame decodes, so two never compete for the decoder. */
    @JvmField
    val decodeDispatcher: kotlinx.coroutines.CoroutineDispatcher =
        java.util.concurrent.Executors.newSingleThreadExecutor { Thread(it, "film-decode") }.asCoroutineDispatcher()

    /** A decoded frame of a film, with the timings WallpaperFilm logs. */
    class DecodedFrame(
        val bitmap: android.graphics.Bitmap,
        val timeMs: Long,
        val frameReadMs: Long,
        val contentSize: Int,
        val usedIndex: Boolean,
        val diagnostics: String,
        val decodeMs: Long,
        val toRgbMs: Long,
    )

    /**
     * Decodes the key frame of [film] at [timeMs] from its stream (HD on a [legacy] device), [width]
     * by [height]. Throws when the stream cannot be read or has no frame there.
     */
    @JvmStatic
    fun decode(context: Context, film: FrameLabels, legacy: Boolean, timeMs: Long, width: Int, height: Int): DecodedFrame {
        val url = streamFor(film, if (legacy) Quality.Hd else app.settings.AppSettings.filmQuality())
        val retriever = android.media.MediaMetadataRetriever()
        try {
            val started = android.os.SystemClock.elapsedRealtime()
            retriever.setDataSource(url, HashMap())
            val opened = android.os.SystemClock.elapsedRealtime()
            val option = android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            val frame = retriever.getFrameAtTime(timeMs * 1000L, option)
                ?: throw java.io.IOException("no frame at $timeMs ms")
            val decoded = android.os.SystemClock.elapsedRealtime()
            // The decoder's own format may be other than ARGB, and its size other than the screen's.
            val rgb = BitmapFilters.centerCrop(
                if (frame.config == android.graphics.Bitmap.Config.ARGB_8888) frame else frame.copy(android.graphics.Bitmap.Config.ARGB_8888, false),
                width, height,
            )
            val done = android.os.SystemClock.elapsedRealtime()
            return DecodedFrame(rgb, timeMs, opened - started, frame.byteCount, false, "sync frame",
                decoded - opened, done - decoded)
        } finally {
            retriever.release()
        }
    }

    /** The stream of [film] to play at [quality], as a media item keyed by the film's key. */
    @JvmStatic
    fun mediaItem(film: FrameLabels, quality: Quality, reduced: Boolean): k1.y_2 {
        val uri = Uri.parse(streamFor(film, if (reduced) Quality.Hd else quality))
        val local = k1.v_2(uri, null, null, emptyList<Any>(), null, Q2.Y_2.l, -9223372036854775807L)
        return k1.y_2(film.key, k1.s_2(H1.s_2()), local, k1.u_2(k1.t_2()), k1.B_2.B, k1.w_2.a)
    }

    /**
     * The film wallpaper's player goes on with [film] at [quality] from where it is (the device's
     * best quality changed; read from BlockStateMachine.refreshFrames); nothing without a player.
     */
    @JvmStatic
    fun refresh(context: Context, film: FrameLabels, quality: Quality, blur: Boolean) {
        val player = app.wallpaper.PlayerManager.instance?.player ?: return
        AppLogger.info("film quality now " + quality.label + " for " + film.key)
        player.setMediaItems(listOf(mediaItem(film, quality, blur)), 0, player.currentPosition)
        player.prepare()
    }

    /** The film's stream at [quality] or, when it has none there, at the best lower quality. */
    @JvmStatic
    fun streamFor(film: FrameLabels, quality: Quality): String {
        val streams = listOf(film.extraA, film.extraB, film.extraC)
        for (i in quality.ordinal downTo 0) {
            val url = streams[i]
            if (!url.isNullOrBlank()) return url
        }
        // A film lists at least one stream; a higher one serves when no lower one is there.
        return streams.first { !it.isNullOrBlank() }
    }
}
