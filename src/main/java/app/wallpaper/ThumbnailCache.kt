/*
 * The grid thumbnails as ThumbnailLoadCoroutine reads them: find gives the thumbnail made of a
 * picture at a size (PageLoadHelper.cache, which PageLoadSuspendLambda fills), clear drops them all
 * when the cell size changes, lastSizeKey is the cell size they were made for (packed width and
 * height, 0 before the first load) and isLoading is raised while a regular load runs.
 */
package app.wallpaper

import android.graphics.Bitmap

object ThumbnailCache {
    @JvmField
    @Volatile
    var isLoading: Boolean = false

    @JvmField
    @Volatile
    var lastSizeKey: Long = 0L

    @JvmStatic
    fun find(source: Any?, width: Int, height: Int): Bitmap? {
        if (source == null) return null
        val thumbnail = synchronized(PageLoadHelper.cache) { PageLoadHelper.cache[source] } ?: return null
        return thumbnail.takeIf { it.width == width && it.height == height }
    }

    @JvmStatic
    fun clear() {
        synchronized(PageLoadHelper.cache) { PageLoadHelper.cache.clear() }
    }
}
