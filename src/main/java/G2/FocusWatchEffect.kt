/*
 * R8's group of the app's LaunchedEffect blocks in package G2 (a kind number picks the body; only
 * the kinds the callers construct are here). Kind 0: DeviceHelper.renderRequesterBounds keeps the
 * focus inside a panel - every interval it asks isInside and, when focus has left the panel,
 * moves it back to the panel's requester. It runs until the effect leaves the composition.
 */
package G2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

class FocusWatchEffect(
    private val isInside: () -> Boolean,
    private val interval: Long,
    private val requester: U.t_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> while (scope.isActive) {
                delay(interval)
                if (!isInside()) {
                    runCatching { requester.requestFocus() }
                }
            }
            else -> throw IllegalStateException("FocusWatchEffect kind $kind")
        }
    }
}
