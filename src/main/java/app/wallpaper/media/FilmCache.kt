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
import androidx.media3.exoplayer.ExoPlayer
import app.diagnostics.AppLogger

object FilmCache {
    /** A new film player; [screensaver] tells whose it is, for the log. */
    @JvmStatic
    fun createPlayer(context: Context, quality: Quality, screensaver: Boolean): ExoPlayer {
        AppLogger.info("film player for the " + (if (screensaver) "screensaver" else "wallpaper") + " at " + quality.label)
        return t1.n_2(context).a()
    }

    /** The stream of [film] to play at [quality], as a media item keyed by the film's key. */
    @JvmStatic
    fun mediaItem(film: FrameLabels, quality: Quality, reduced: Boolean): k1.y_2 {
        val uri = Uri.parse(streamFor(film, if (reduced) Quality.Hd else quality))
        val local = k1.v_2(uri, null, null, emptyList<Any>(), null, Q2.Y_2.l, -9223372036854775807L)
        return k1.y_2(film.key, k1.s_2(H1.s_2()), local, k1.u_2(k1.t_2()), k1.B_2.B, k1.w_2.a)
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
