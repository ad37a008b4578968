/*
 * Counts key codes seen by a key-event source, for the diagnostics: how often each code came.
 */
package diag

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object EventCounter {
    /** Key code to the number of times it was counted. */
    @JvmField
    val counts = ConcurrentHashMap<Int, AtomicLong>()

    @JvmStatic
    fun count(code: Int) {
        counts.getOrPut(code) { AtomicLong() }.incrementAndGet()
    }
}
