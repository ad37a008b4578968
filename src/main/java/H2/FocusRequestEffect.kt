/*
 * R8's group of the app's "focus this first" LaunchedEffect blocks in package H2 (a kind number
 * picks the body; only the kinds the callers construct are here). Kind 2: the open-status dialog
 * focuses its first button; kind 4: the permission guide focuses its main button. Both run once
 * when the screen comes in, after the frame that attaches the button.
 */
package H2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

class FocusRequestEffect(
    private val requester: U.t_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2, 4 -> {
                yield()
                runCatching { requester.requestFocus() }
            }
            else -> throw IllegalStateException("FocusRequestEffect kind $kind")
        }
    }
}
