/*
 * Background coroutine bodies, chosen by kind (R8 group; callers pass arity 2, no continuation).
 * Kind 9 keeps the frame clock busy, one frame after another, until it is cancelled: it runs beside
 * a channel receive (ContinuationTask kind 21) so frames keep coming while the receive waits.
 */
package state

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class BackgroundTask(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        check(kind == 9) { "BackgroundTask kind $kind" }
        while (coroutineContext.isActive) {
            withFrameNanos { }
        }
        return Unit
    }
}
