/*
 * Readable name of the per-frame block of androidx.compose.foundation.gestures.animateScrollBy
 * (an R8 lambda of kind 11): each animation value scrolls the scope by what is left since the last
 * one, and consumed adds up what the scope took. axis is the axis the scroll runs along.
 */
package scrolling

import gestures.ScrollAxis
import kotlin.jvm.internal.Ref

class ScrollStep(
    private val consumed: Ref.FloatRef,
    val axis: ScrollAxis,
    private val scope: p.p0_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        consumed.element += scope.scrollBy(value - consumed.element)
    }
}
