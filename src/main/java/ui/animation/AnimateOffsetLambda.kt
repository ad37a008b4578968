/*
 * Reports a finished fling to nested-scroll parents. Offset is passed as the still-available
 * velocity, or as the consumed velocity when reverse is true.
 */
package ui.animation

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

internal suspend fun animateOffsetLambda(reverse: Boolean, state: NestedScrollDispatcher, offset: Velocity) {
    if (!reverse) {
        state.dispatchPostFling(Velocity.Zero, offset)
    } else {
        state.dispatchPostFling(offset, Velocity.Zero)
    }
}
