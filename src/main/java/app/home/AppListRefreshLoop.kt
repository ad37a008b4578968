/*
 * Reloads the app list from AppRegistry at each uptime mark in bootRefreshUptimes, laid out as the
 * user saved it (AppRegistry.refresh). When the set of ids changes, it hands the new list to the
 * view model and notifies it.
 */
package app.home

import android.app.Application
import android.os.SystemClock
import app.apps.AppEntry
import app.apps.AppRegistry
import app.diagnostics.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppListRefreshLoop(private val owner: HomeViewModel) {
    suspend fun run() {
        // 在开机后的各个预定时刻重新加载应用列表，列表有变化时更新
        for (target in bootRefreshUptimes) {
            val wait = target - SystemClock.elapsedRealtime()
            // Marks that have already passed are skipped without a load. For example, a target of
            // 30000 ms at an uptime of 40000 gives a wait of -10000 and is skipped.
            if (wait <= 0L) continue
            delay(wait)
            // Read before the load: refresh publishes the new list to the grid's state itself.
            val known = owner.apps.map { it.id }.toSet()
            val loaded = loadApps(owner.getApp())
            val fresh = loaded.map { it.id }.toSet()
            // Id sets ignore order, so reordering alone triggers no update. The logged count is a
            // size difference and can be negative.
            if (fresh != known) {
                AppLogger.log("${loaded.size - known.size} more apps a while into the boot")
                owner.apps = loaded
                owner.onAppsUpdated()
            }
        }
    }

    private suspend fun loadApps(app: Application): List<AppEntry> {
        val repo = AppRegistry
        return withContext(Dispatchers.Default) { repo.refresh(app); repo.home }
    }

}
