/*
 * The rule sync PollingLoop's unlock watcher launches in RuleSync.scope when the gateway reports
 * rules newer than the applied ones (kind 2, reason says which versions): one sync now, a failure
 * only logged (the minute sync tries again).
 */
package app.policy

import android.util.Log
import app.quiz.RuleSync
import kotlinx.coroutines.CoroutineScope

class UrgentRuleSync(private val reason: String, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "UrgentRuleSync kind $kind" }
        Log.i("KidsPalRuleSync", "urgent rule sync ($reason)")
        runCatching { RuleSync.syncRules() }
            .onFailure { Log.w("KidsPalRuleSync", "urgent rule sync failed: ${it.message}") }
    }
}
