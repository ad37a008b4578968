/*
 * A frame of the wallpaper film kept in memory with the film's key and the position it shows
 * (AerialBackdrop.liveFilmCache). When the film stops near that position, FilmWallpaperJob shows it
 * at once while a real copy of the stop point is made.
 */
package app.wallpaper

import android.graphics.Bitmap

class CachedFrame(val key: String, val position: Long, val bitmap: Bitmap)
