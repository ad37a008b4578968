/*
 * Sizes one 16:9 grid thumbnail from the available width, density and column count, then loads
 * each distinct uncached item source at that size. The regular layout clears ThumbnailCache when
 * the cell size changes and raises isLoading meanwhile. Loads run five at a time, with a switch to
 * the main dispatcher between batches.
 */
package app.wallpaper

import app.launcher.IconSpec
import app.policy.QuizCoroutine
import app.settings.AppSettings
import app.wallpaper.PageLoadHelper as ThumbnailCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.math.roundToInt

class ThumbnailLoadCoroutine(
    val availableWidth: Int,
    val density: Float,
    val compact: Boolean,
    val items: ArrayList<IconSpec>,
) {
    suspend operator fun CoroutineScope.invoke() {
        val wallpaperWidthDp = availableWidth / density

        val columns = AppSettings.gridColumns()
        val gridPadding = ScreenUtils.gridPadding
        val spacing = when (columns) { 4 -> 34; 6 -> 24; else -> 28 }
        // Example: 392.7dp wide, padding 16 and 4 columns with spacing 34 gives (392.7 - 32 - 102)
        // / 4 = 64.7dp per cell.
        val thumbCellWidthDp = (wallpaperWidthDp - (gridPadding * 2) - ((columns - 1) * spacing.toFloat())) / columns

        val exactThumbWidth = thumbCellWidthDp * density
        // 16:9 thumbnail
        val exactThumbHeight = 9f * exactThumbWidth / 16f
        val cacheW = exactThumbWidth.roundToInt()
        val cacheH = exactThumbHeight.roundToInt()

        var drawW = if (compact) ActionBack.compactSize(exactThumbWidth) else cacheW
        var drawH = if (compact) ActionBack.compactSize(exactThumbHeight) else cacheH

        val badgeRadiusDp = ActionBack.cornerRadius * density
        val scale = density * 0.5f
        // Scaled by drawW / cacheW so the badge shrinks along with a compact thumbnail; in the
        // regular layout the ratio is 1.
        val badgeRadiusPx = (badgeRadiusDp * drawW) / cacheW
        val badgeMarginPx = (scale * drawW) / cacheW

        if (!compact) {
            // Drop cached thumbnails when the cell size changed
            val dimLong = cacheH.toLong() or (cacheW.toLong() shl 32)
            // Zero means no size has been recorded yet, so the first run never clears the cache.
            val sizeChanged = ThumbnailCache.lastSizeKey != 0L && ThumbnailCache.lastSizeKey != dimLong
            ThumbnailCache.lastSizeKey = dimLong
            if (sizeChanged) {
                ThumbnailCache.clear()
            }
        }

        val unique = LinkedHashSet<Int>()
        val pending = ArrayList<IconSpec>()
        for (item in items) {
            val thumbKey = System.identityHashCode(item.image)
            // Keyed on object identity, so items sharing one source object are checked and loaded
            // once.
            if (!unique.add(thumbKey)) continue
            if (ThumbnailCache.find(item.image, drawW, drawH) == null) pending.add(item)
        }

        if (pending.isEmpty()) return

        if (!compact) ThumbnailCache.isLoading = true
        try {
            // Load in batches of five, yielding to the main thread after each batch
            pending.chunked(5).forEach { chunk ->
                chunk.map { target ->
                    this@invoke.async(
                        block = PageLoadSuspendLambda(target, drawW, drawH, badgeRadiusPx, badgeMarginPx, null) as suspend CoroutineScope.() -> Any?,
                    )
                }.awaitAll()
                withContext(Dispatchers.Main, QuizCoroutine(2, null, 9) as suspend CoroutineScope.() -> Any?)
            }
        } finally {
            // Runs on failure or cancellation too, so the flag is never left raised.
            if (!compact) ThumbnailCache.isLoading = false
        }
    }
}
