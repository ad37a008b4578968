/*
 * Animates a ScrollState by a fixed offset with a critically damped spring (damping ratio 1).
 */
package app.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Scrolls by the offset, in the opposite direction for mode 0.
 */
class OffsetAnimator(
    private val mode: Int,
    private val animatable: ScrollState,
    private val primaryOffset: Float,
) : Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?> {

    // DpadKeyHandler's form: (state, offset, completion, mode), launched as a coroutine block.
    constructor(animatable: ScrollState, primaryOffset: Float, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(mode, animatable, primaryOffset)

    override fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // With an offset of 120, mode 0 scrolls by -120 toward the start; any other mode scrolls
        // forward by 120.
        val targetValue = if (mode == 0) -primaryOffset else primaryOffset
        animatable.animateScrollBy(targetValue, spring(dampingRatio = 1f, stiffness = 500f))
    }
}
