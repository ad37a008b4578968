/*
 * The recent-apps panel of the home screen (RecentItem overlay): the apps used in the last day
 * (the system's usage statistics, as tiles the home screen knows), newest first. OK on an app
 * opens it (onSelect), MENU drops it from the list (onRemove); rows for the screensaver, for
 * reading the list again and for clearing it; BACK closes. While shown the frost veil is up.
 */
package app.recent

import android.app.usage.UsageStatsManager
import android.content.Context
import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import app.apps.AppEntry
import app.apps.AppRegistry
import app.function.Callback0
import app.function.Callback1
import app.testing.Tags
import app.wallpaper.actionRow
import app.wallpaper.focusOnShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecentPanel {
    @JvmStatic
    fun recentPanel(visible: Boolean, onOpen: Callback0, sourceCount: Int, onClose: Callback0, onSelect: Callback1,
                    onScreensaver: Callback0, onRemove: Callback1, onRefresh: Callback0, onClear: Callback0,
                    onVeil: Callback1, refreshPending: Boolean, composer: Composer, changed: Int) {
        LaunchedEffect(visible) { onVeil.invoke(visible) }
        if (!visible) return
        val context = LocalContext.current
        val items = remember { mutableStateOf<List<AppEntry>>(emptyList()) }
        val removed = remember { mutableStateOf<Set<String>>(emptySet()) }
        LaunchedEffect(refreshPending) {
            items.value = withContext(Dispatchers.IO) { recentApps(context) }
        }
        val first = remember { FocusRequester() }
        val back = { onClose.invoke(); Unit }
        Box(Tags.testTag(P.j_2.a, "recent")) {
            val shown = items.value.filter { it.key !in removed.value }
            shown.forEachIndexed { index, entry ->
                recentRow(entry, if (index == 0) first else null, onSelect, {
                    removed.value = removed.value + entry.key
                    onRemove.invoke(entry)
                }, back)
            }
            actionRow("recent:screensaver", null, if (shown.isEmpty()) first else null, { onScreensaver.invoke() }, back)
            if (sourceCount > 0) actionRow("recent:sources", null, null, { onOpen.invoke() }, back)
            actionRow("recent:refresh", null, null, {
                onRefresh.invoke()
                removed.value = emptySet()
            }, back)
            actionRow("recent:clear", null, null, {
                removed.value = removed.value + shown.map { it.key }
                onClear.invoke()
            }, back)
        }
        focusOnShow(first)
    }

    private fun recentRow(entry: AppEntry, requester: FocusRequester?, onSelect: Callback1, onRemove: () -> Unit, back: () -> Unit) {
        Box(Tags.testTag(P.j_2.a, "recent:" + entry.key).let { m ->
            androidx.compose.ui.input.key.a.a(m) { event: g0.b_2 ->
                if (event.a.keyCode == KeyEvent.KEYCODE_MENU) {
                    if (event.a.action == KeyEvent.ACTION_UP) onRemove()
                    true
                } else false
            }
        }) {
            actionRow("recent:open:" + entry.key, entry.label, requester, { onSelect.invoke(entry) }, back)
        }
    }

    /** The known apps used in the last day, most recent first. */
    @JvmStatic
    fun recentApps(context: Context): List<AppEntry> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return emptyList()
        val now = System.currentTimeMillis()
        val stats = runCatching { manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DAY_MS, now) }
            .getOrNull().orEmpty()
        val apps = AppRegistry.loadAll(context)
        return stats.filter { it.lastTimeUsed > 0 }.sortedByDescending { it.lastTimeUsed }
            .mapNotNull { stat -> apps.firstOrNull { it.packageName == stat.packageName } }
            .distinctBy { it.packageName }
    }

    private const val DAY_MS = 24L * 60 * 60 * 1000
}
