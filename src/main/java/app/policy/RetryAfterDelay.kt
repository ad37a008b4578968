/*
 * Suspend helpers wait the given milliseconds, then either schedule a network-bound inventory sync
 * tagged "retry" or refresh ConfigStore.
 */
package app.policy

import app.quiz.ConfigStore
import kotlinx.coroutines.delay

internal suspend fun retryInventoryAfterDelay(delayMillis: Long) {
    delay(delayMillis)
    AppInventoryReporter.scheduleSync(
        networkRequired = true,
        source = "retry",
    )
}

internal suspend fun refreshConfigAfterDelay(delayMillis: Long) {
    delay(delayMillis)
    ConfigStore.refresh()
}
