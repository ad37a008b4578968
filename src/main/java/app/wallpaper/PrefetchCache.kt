/*
 * Keeps up to two frames decoded ahead at screen size, so the screensaver can start from one
 * without decoding. prefetch fills primary and clears secondary, and findClosest picks whichever
 * stored frame of the same video is nearest in time.
 */
package app.wallpaper

import android.content.Context
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.FramePair
import app.diagnostics.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

// Prepares the screensaver's first picture ahead of time.
object PrefetchCache {

    /**
     * Volatile, so a frame stored by prefetch on one thread is seen by findClosest on another.
     */
    @Volatile
    var primary: PreparedFilm? = null

    @Volatile
    var secondary: PreparedFilm? = null

    // The prepared film of the same video whose frame lies closest to the requested time, within 30 s.
    fun findClosest(target: Pair<String, Long>): PreparedFilm? {
        val candidates = listOf(primary, secondary)
            .filterNotNull()
            .filter { it.videoId == target.first && abs(it.timeMs - target.second) <= 30_000L }
        // Example: a target at 100 000 ms with frames at 80 000 and 140 000 keeps only the first,
        // 20 000 ms away.
        return candidates.minByOrNull { abs(it.timeMs - target.second) }
    }

    suspend fun loadFrame(
        context: Context,
        videoId: String,
        positionMs: Long,
    ): PreparedFilm? {
        val w = AerialBackdrop.screenWidth
        val h = AerialBackdrop.screenHeight
        val decoded = WallpaperFilm.decodeKeyFrame(context, videoId, positionMs, w, h, quiet = false)
            ?: return null
        // Stores the decoded frame's own time, which may differ from positionMs.
        val timeMs = decoded.timeMs
        val frame = withContext(Dispatchers.Default) { FramePair.from(decoded.bitmap) }
        return PreparedFilm(timeMs, frame, videoId)
    }

    suspend fun prefetch(context: Context, videoId: String, positionMs: Long) {
        if (!AerialBackdrop.isAerialActive) return
        secondary = null
        val p = loadFrame(context, videoId, positionMs).also { it?.let { f -> AppLogger.log("screensaver's first picture made ahead: ${f.videoId} at ${f.timeMs} ms") } }
        // Set even when loading failed, so a null clears the older frame.
        primary = p
    }
}
