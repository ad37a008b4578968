/*
 * Coroutine bodies of the policy ball overlay, launched in PolicyBall.scope.
 *
 * Callers build it as MutableStateHolder(2, null, kind): 2 is the arity of the suspend lambda
 * (scope plus continuation), null the continuation, kind picks the body:
 *   0 - PolicyBall.setAerialVisible: redraws the ball once from the current policy state;
 *   1 - HomeGuardService on connect (PolicyBall.job): redraws the ball on every policy state change
 *       until the job is cancelled.
 */
package app.policy

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MutableStateHolder(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> PolicyBall.refresh(PolicyMode.uiState.value)
            // A StateFlow hands the current value first, so the ball is drawn at once.
            else -> PolicyMode.uiState.collect { PolicyBall.refresh(it) }
        }
    }
}
