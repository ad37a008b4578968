/*
 * Stand-in for androidx.compose.foundation.gestures under R8's names: r0_2 = ScrollableState
 * (f = scroll(priority, block)), p0_2 = ScrollScope (scrollBy), a0_2 = PressGestureScope
 * (tryAwaitRelease), T_2 = Orientation. The Kotlin files reach them as ScrollableState, ScrollScope,
 * PressGestureScope (androidx.compose.foundation.gestures).
 */
package p

import androidx.compose.foundation.MutatePriority

enum class T_2 { Vertical, Horizontal }

interface p0_2 {
    /** scrollBy: moves by pixels, returns what was consumed. */
    fun scrollBy(pixels: Float): Float
}

interface r0_2 {
    /** scroll(priority, block): runs block with a ScrollScope of this state. */
    suspend fun f(scrollPriority: MutatePriority, block: suspend p0_2.() -> Unit)

    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend p0_2.() -> Unit) =
        f(scrollPriority, block)
}

/** PressGestureScope: the press is over as soon as it is asked about (no pointer input arrives here). */
open class a0_2 : J0.c_2 {
    override fun a(): Float = 1f

    /** True when the press was released (not cancelled). */
    open suspend fun tryAwaitRelease(): Boolean = true

    open suspend fun awaitRelease() {}
}
