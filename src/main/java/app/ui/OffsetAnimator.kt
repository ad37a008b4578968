/*
 * Animates a ScrollState by a fixed offset with a critically damped spring (damping ratio 1).
 */
package app.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

/**
 * Scrolls by the offset, in the opposite direction for mode 0.
 */
class OffsetAnimator(
    private val mode: Int,
    private val animatable: ScrollState,
    private val primaryOffset: Float,
) {

    suspend fun run() {
        // With an offset of 120, mode 0 scrolls by -120 toward the start; any other mode scrolls
        // forward by 120.
        val targetValue = if (mode == 0) -primaryOffset else primaryOffset
        animatable.animateScrollBy(targetValue, spring(dampingRatio = 1f, stiffness = 500f))
    }
}
