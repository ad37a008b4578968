/*
 * The suspend lambda app.quiz.BackgroundScope launches once per process as "PollingLoop(2, null,
 * kind)": R8's lambda group over PollingLoop's loops, the loop picked by kind, each run with the
 * launching coroutine's scope. Only kind 4 is built (BackgroundScope.startJob): the ten-second
 * unlock watcher (PollingLoop.watchUnlockEvery10Sec, the fifth loop), which stops at the
 * activation check until the device is activated.
 */
package app.policy

import kotlinx.coroutines.CoroutineScope

class PollingLoopJob(private val arity: Int, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> PollingLoop.watchUnlockEvery10Sec(scope)
            else -> error("PollingLoop kind $kind")
        }
    }
}
