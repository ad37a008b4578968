/*
 * The sync of the parent's rules from the gateway (GET /v1/config/rules): fetches the rules newer
 * than the version LocalPolicy applies and hands them to it (applyRemoteRules, which refuses rules
 * it cannot use). PollingLoop runs it every minute and when the gateway reports a newer version,
 * DeviceTaskCoroutine kind 2 on request. pendingChildMode is a remote kids-mode switch not made
 * yet: each sync round makes it (RemoteKidsModeSync.switchRemoteKidsMode) once retryNotBeforeMillis
 * has passed.
 */
package app.quiz

import android.util.Log
import app.policy.LocalPolicy
import app.policy.switchRemoteKidsMode
import app.policy2.PolicyUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import org.json.JSONObject

object RuleSync {
    private const val TAG = "KidsPalRuleSync"

    /** Where urgent syncs run (PollingLoop launches UrgentRuleSync in it). */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** A remote kids-mode switch still to be made: true on, false off, null none. */
    @JvmField
    @Volatile
    var pendingChildMode: Boolean? = null

    /** Wall-clock time before which a failed kids-mode switch is not tried again. */
    @JvmField
    @Volatile
    var retryNotBeforeMillis = 0L

    /** The version of the rules LocalPolicy applies now (0 before any). */
    val currentAppliedVersion: Long
        get() = LocalPolicy.ruleVersion

    /** One sync, off the caller's thread; a pending kids-mode switch is tried first, once its retry time is reached. */
    suspend fun syncRules() {
        pendingChildMode?.let { if (System.currentTimeMillis() >= retryNotBeforeMillis) switchRemoteKidsMode(it) }
        withContext(Dispatchers.IO) { syncNow() }
    }

    /**
     * One sync on the calling thread: throws when the gateway cannot be asked, does nothing when it
     * has no newer rules, logs and keeps the current rules when the new ones do not parse.
     */
    @JvmStatic
    fun syncNow() {
        val current = currentAppliedVersion
        val (version, rulesJson) = GatewayClient.fetchRules(current) ?: throw IllegalStateException("rules fetch failed")
        if (rulesJson.isBlank() || version <= current) {
            return
        }
        val sets = runCatching { PolicyUtils.parseRules(JSONObject(rulesJson)) }.getOrNull()
        if (sets == null) {
            Log.w(TAG, "rules version $version not readable, kept $current")
            return
        }
        val applied = LocalPolicy.INSTANCE.applyRemoteRules(sets, version)
        Log.i(TAG, "rules version $version applied=$applied")
    }
}
