/*
 * Starts one sync of the parent's rules now, without waiting for it (MonitorTask's heartbeat does
 * so once before its first round; PollingLoop syncs every minute after). The sync runs in
 * RuleSync.scope as the unlock watcher's urgent sync does (UrgentRuleSync kind 2), so a failure is
 * only logged. Read from the caller: syncNow(context) sits outside the heartbeat's runCatching, so
 * it must not throw. The context is the caller's; the sync needs none.
 */
package app.quiz

import android.content.Context
import app.policy.UrgentRuleSync
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object RuleSyncScheduler {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun syncNow(context: Context): Job =
        RuleSync.scope.launch(block = UrgentRuleSync("heartbeat start", null, 2))
}
