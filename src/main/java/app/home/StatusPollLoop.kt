/*
 * Sets dismissed and clears the old result, then rechecks guard health on the IO dispatcher. It
 * steps activeIndex from 0 up to gridSpan, 420 ms per step, and then publishes the fresh result
 * and the refresh time.
 */
package app.home

import app.guard.GuardHealth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StatusPollLoop(private val owner: HomeViewModel) {
    suspend fun run() {
        owner.dismissed.value = true
        owner.lastUpdateResult.value = null
        val health: GuardHealth = withContext(Dispatchers.IO) { owner.recheckHealth() }
        val pageIndex = owner.gridSpan
        // 逐项推进高亮，每项停留 420ms
        var idx = 0
        while (idx < pageIndex) {
            owner.activeIndex.value = idx
            val currentTarget = 420L
            delay(currentTarget)
            idx++
        }
        // -1 clears the highlight. For example, a gridSpan of 3 adds about 1.26 s before the
        // result appears.
        owner.activeIndex.value = -1
        owner.lastUpdateResult.value = health
        owner.lastRefreshTime = System.currentTimeMillis()
        owner.dismissed.value = false
    }

}
