/*
 * A picture of a film made ahead of need (PrefetchCache): the film's key, the time of the decoded
 * frame and the frame with its frost. The screensaver or the wallpaper coming back from it shows
 * it at once through AerialBackdrop.applyPrepared(positionMs, frame, film).
 */
package app.wallpaper

import app.wallpaper.media.FramePair

class PreparedFilm(val timeMs: Long, @JvmField val frame: FramePair, val videoId: String) {
    /** The frame's time in the film, under the name the wallpaper reads (a field for the Java). */
    @JvmField
    val positionMs: Long = timeMs

    /** The film's key, under the name the wallpaper reads. */
    val film: String
        get() = videoId

    /** The film's key, under the names the video wallpaper reads (fields for the Java). */
    @JvmField
    val mediaId: String = videoId
    @JvmField
    val path: String = videoId
}
