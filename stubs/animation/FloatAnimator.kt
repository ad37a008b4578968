/*
 * Readable name of androidx.compose.animation.core's animate(0f, targetValue, animationSpec, block)
 * for Floats. Animations in the stand-in jump to their target: block gets the target value (and a
 * velocity of 0) once.
 */
package animation

object FloatAnimator {
    suspend fun animate(targetValue: Float, animationSpec: Any?, block: (Float, Float) -> Unit) {
        block(targetValue, 0f)
    }
}
