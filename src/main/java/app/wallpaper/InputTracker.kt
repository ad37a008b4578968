/*
 * Whether a TV input was on screen just before the home screen came back. Its picture pipeline may
 * still hold the video decoder, so FilmWallpaperJob waits before it builds a film player and clears
 * the flag.
 */
package app.wallpaper

object InputTracker {
    @JvmField
    @Volatile
    var inputJustLeft = false
}
