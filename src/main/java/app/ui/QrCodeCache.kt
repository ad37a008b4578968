/*
 * Keeps up to four asset bitmaps in memory, keyed by asset name, and loads misses on the IO
 * dispatcher.
 */
package app.ui

import android.content.Context
import W.h_2 as Bitmap2
import app.wallpaper.loadAssetBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrCodeCache {
    /**
     * The map is in access order, so reads move an entry to the end and iteration starts at the
     * least recently used entry, which eviction removes.
     */
    val cached = LinkedHashMap<String, Bitmap2>(4, 0.75f, true)

    suspend fun loadCached(
        context: Context,
        assetName: String,
    ): Bitmap2? {
        synchronized(cached) {
            cached[assetName]
        }?.let { return it }

        // The lock is not held during the load.
        val loaded = withContext(Dispatchers.IO) {
            loadAssetBitmap(context, assetName)
        } ?: return null

        synchronized(cached) {
            cached[assetName] = loaded
            while (cached.size > 4) {
                val oldKey = cached.keys.firstOrNull() ?: break
                cached.remove(oldKey)
            }
        }
        return loaded
    }
}
