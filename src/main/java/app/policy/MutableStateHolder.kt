/*
 * The policy ball overlay's redraw loop, launched in PolicyBall.scope.
 *
 * Callers build it as MutableStateHolder(2, null, kind): 2 is the arity of the suspend lambda
 * (scope plus continuation), null the continuation. The one kind built, 1, is HomeGuardService on
 * connect (PolicyBall.job): it redraws the ball on every policy state change until the job is
 * cancelled. (PolicyBall.setAerialVisible's one-off redraw is QuizCoroutine label 0.)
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
        // A StateFlow hands the current value first, so the ball is drawn at once.
        PolicyMode.uiState.collect { PolicyBall.refresh(it) }
    }
}
