/*
 * The suspend lambda app.quiz.BackgroundScope launches once per process as "PollingLoop(2, null,
 * kind)": R8's lambda group over PollingLoop's loops, the loop picked by kind, each run with the
 * launching coroutine's scope. Kind 4 is built by BackgroundScope.startJob: the ten-second
 * unlock watcher (PollingLoop.watchUnlockEvery10Sec, the fifth loop), which stops at the
 * activation check until the device is activated. Kinds 0-3 (the mode tick, the five-minute
 * refresh, the 15-second usage flush, the rule sync) are launched by PolicyCloudInit.start.
 */
package app.policy

import kotlinx.coroutines.CoroutineScope

class PollingLoopJob(private val arity: Int, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> PollingLoop.pollRulesEverySecond(scope)
            1 -> PollingLoop.pollInputEvery5Min(scope)
            2 -> PollingLoop.pollUsageEvery15Sec(scope)
            3 -> PollingLoop.syncRulesEveryMinute(scope)
            4 -> PollingLoop.watchUnlockEvery10Sec(scope)
            else -> error("PollingLoop kind $kind")
        }
    }
}
