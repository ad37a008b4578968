/*
 * The check for a newer version of the app. One check at a time: it asks the source for the
 * latest version, which must read as digits separated by dots (a leading "v" is dropped), hands
 * it with the check time to onVersion, and otherwise backs off by the failure count along
 * retryDelays (capped at the last one). Every check ends by publishing its outcome (lastResult,
 * failures, nextAttemptAt) to UpdateManager.lastCheck and logging it.
 */
package update

import android.os.SystemClock
import android.util.Log
import app.diagnostics.AppLogger
import app.guard.ContinuationTask
import app.update.UpdateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VersionChecker(
    /** Where the latest version comes from. */
    @JvmField val source: Source,
    /** Called with a valid latest version and the check's wall-clock time. */
    @JvmField val onVersion: (String, Long) -> Unit,
    /** Wall-clock time of a check (kept as checked_at). */
    @JvmField val timestamp: () -> Long = System::currentTimeMillis,
    /** The clock of the backoff (elapsed realtime). */
    @JvmField val nowMillis: () -> Long = SystemClock::elapsedRealtime,
) {
    /** The latest version as the source tells it (raw text). */
    interface Source {
        suspend fun fetchLatest(): String
    }

    /** Failed checks in a row, 0..4. */
    @JvmField @Volatile var failures: Int = 0

    /** "success version=…", "failed …" or "cancelled" (null before the first check). */
    @JvmField @Volatile var lastResult: String? = null

    /** No automatic check before this time (nowMillis clock); 0: any time. */
    @JvmField @Volatile var nextAttemptAt: Long = 0L

    /** A check runs. */
    @JvmField @Volatile var running: Boolean = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One line for the diagnostics report. */
    val summary: String
        get() = "last=${lastResult ?: "none"}; failures=$failures; next in " +
            "${((nextAttemptAt - nowMillis()).coerceAtLeast(0L)) / 1000} s"

    /** Publishes the outcome of the check to the update manager. */
    fun publish() {
        UpdateManager.lastCheck = this
    }

    fun log(message: String) {
        Log.i("PlanYourTVUpdates", "version check: $message")
        AppLogger.log("version check: $message")
    }

    /**
     * Starts a check for [reason] unless one runs; returns its job (null when one already ran).
     * The check is ContinuationTask kind 13, which clears running and publishes the outcome.
     */
    @Synchronized
    fun check(reason: String): Job? {
        if (running) return null
        running = true
        return scope.launch { ContinuationTask(this@VersionChecker, reason, 13).invoke(this) }
    }

    companion object {
        /** Waits after 1, 2, 3 and 4+ failures in a row: 1 min, 5 min, 30 min, 2 h. */
        @JvmField
        val retryDelays: LongArray = longArrayOf(60_000L, 300_000L, 1_800_000L, 7_200_000L)
    }
}
