/*
 * Stand-in for androidx.compose.foundation.ScrollState under R8's name o.d0_2 (Kotlin:
 * androidx.compose.foundation.ScrollState): a_2 = the scroll position (MutableIntState), d = the
 * max value, e = the fraction left over from rounding. Scrolling moves the position within
 * [0, max]; b / f = scroll(priority, block) under the state's MutatorMutex.
 */
package o

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

open class d0_2(initial: Int) : p.r0_2 {
    @JvmField val a_2 = D.k0_2(initial)
    @JvmField val d = D.k0_2(Int.MAX_VALUE)
    @JvmField var e = 0f
    private val mutex = MutatorMutex()

    val value: Int get() = a_2.h()
    val maxValue: Int get() = d.h()

    /** Moves by delta within [0, max]; returns what was consumed. */
    fun dispatchRawDelta(delta: Float): Float {
        val desired = a_2.h() + delta + e
        val clamped = desired.coerceIn(0f, d.h().toFloat())
        val consumed = clamped - a_2.h()
        val rounded = Math.round(consumed)
        a_2.i(a_2.h() + rounded)
        e = consumed - rounded
        return if (desired == clamped) delta else consumed
    }

    private val scope = object : p.p0_2 {
        override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
    }

    suspend fun b(scrollPriority: MutatePriority, block: suspend p.p0_2.() -> Unit) {
        mutex.mutateWith(scope, scrollPriority, block)
    }

    override suspend fun f(scrollPriority: MutatePriority, block: suspend p.p0_2.() -> Unit) = b(scrollPriority, block)

    suspend fun scrollTo(value: Int): Float = dispatchRawDelta((value - a_2.h()).toFloat())

    suspend fun animateScrollTo(value: Int, animationSpec: Any? = null) {
        scrollTo(value)
    }
}
