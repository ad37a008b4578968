/*
 * Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher: dispatches scroll and
 * fling deltas to the parent. Here no nested-scroll parent is attached, so nothing is consumed.
 */
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.unit.Velocity

class NestedScrollDispatcher {
    suspend fun dispatchPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}
