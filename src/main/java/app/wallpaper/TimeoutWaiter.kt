/*
 * Suspend helpers driven by a start-time supplier, which each method calls afresh rather than
 * caching, so a moved start time is seen. watchFlag instead watches the flag it is given.
 */
package app.wallpaper

import android.os.SystemClock
import androidx.compose.runtime.snapshotFlow
import app.family.FlagToggleLambda
import app.policy.QuizCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class TimeoutWaiter(
    val startTimeSupplier: () -> Long,
) {
    suspend fun pauseThenSupply() {
        delay(220L)
        startTimeSupplier()
    }

    // Returns true once two minutes have passed since the supplied start time
    suspend fun waitTimeout(): Boolean {
        while (true) {
            val elapsed = SystemClock.uptimeMillis() - startTimeSupplier()
            if (elapsed >= 120000L) return true
            // Sleeps only for the remainder, then loops, since the supplier may report a later
            // start by then; e.g. elapsed 90000 sleeps 30000.
            val remaining = 120000L - elapsed
            delay(remaining)
        }
    }

    suspend fun watchFlag(flag: () -> Boolean): Boolean {
        snapshotFlow(SupplierAdapter(flag, 3)).first(FlagToggleLambda(2, null, 9) as suspend (Any?) -> Boolean)
        return false
    }

    suspend fun resetPolicy() {
        withContext(Dispatchers.IO, QuizCoroutine(2, null, 23) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        startTimeSupplier()
    }
}
