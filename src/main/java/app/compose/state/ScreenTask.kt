/*
 * The focus job of WallpaperSupport.LauncherItem (kind 2): once the panel's tiles are composed,
 * the tile of focusKey (or, without one, the first app's) takes the focus through the panel's
 * requester of its key.
 */
package app.compose.state

import app.apps.AppEntry
import app.wallpaper.EffectTask
import app.wallpaper.requesterOf
import kotlinx.coroutines.yield

class ScreenTask(
    private val focusKey: String?,
    private val entries: List<*>,
    private val requesters: java.util.HashMap<*, *>,
    continuation: Any?,
    private val kind: Int,
) : EffectTask() {
    override suspend fun run(receiver: Any?) {
        val key = focusKey ?: (entries.firstOrNull() as AppEntry?)?.key ?: return
        // The tiles attach their requesters when the pass that composed them is applied.
        yield()
        requesterOf(requesters, key).requestFocus()
    }
}
