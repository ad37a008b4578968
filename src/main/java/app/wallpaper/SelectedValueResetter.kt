/*
 * After one frame, picks the entry id to show: the stored value, else the fallback, kept only if
 * some entry still has that id, otherwise the first entry's id.
 */
package app.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.apps.AppEntry
import app.frame.TaskRequest
import app.theme.ColorScheme
import kotlinx.coroutines.CoroutineScope

class SelectedValueResetter(
    val enabled: Boolean,
    val checkFlag: Boolean,
    val entries: List<AppEntry>,
    val valueState: MutableState<String?>,
    val fallbackState: MutableState<String?>,
    val cache: HashMap<String, Any>,
) {
    suspend operator fun CoroutineScope.invoke() {
        if (!enabled || !checkFlag) return

        withFrameNanos(TaskRequest(24))

        // Keep the stored selection only if it still names an entry
        var best = valueState.value ?: fallbackState.value
        // Cleared before matching, so a stored value is used only once; entries.first() throws on
        // an empty list.
        valueState.value = null
        if (best != null) {
            val match = entries.firstOrNull { it.id == best }
            best = if (match != null) match.id else entries.first().id
        } else {
            best = entries.first().id
        }
        runCatching {
            // Failures from the lookup or the selection are swallowed by runCatching.
            ColorScheme.select(WallpaperSupport.getOrCreateEntry(cache, best))
        }
    }
}
