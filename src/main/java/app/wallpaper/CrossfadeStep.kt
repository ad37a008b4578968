/*
 * Swaps a new frame into current, either at once or through a 450 ms fade run by the animator,
 * while pending holds the outgoing frame so both can be drawn during the blend.
 */
package app.wallpaper

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.theme.Animations
import u3.ActionCallback

// Shows a new frame: swaps it in directly, or fades it in over the one shown before.
private suspend fun ImageBitmap.crossfadeStep(
    animator: Animatable<Float, AnimationVector1D>,
    current: MutableState<ImageBitmap?>,
    fromA: ActionCallback,
    fraction: Float,
    reversed: Boolean,
    fromB: ActionCallback,
    toA: ActionCallback,
    toB: ActionCallback,
    pending: MutableState<ImageBitmap?>
) {
    // The bitmap already shown needs no swap or fade.
    if (this === current.value) return
    val p = CrossfadeMath.progress(fromA, fraction, reversed, fromB, toA, toB)
    if (p < 0.05f) {
        // Below the threshold there's nothing to blend: swap without a fade.
        current.value = this
        pending.value = null
        animator.snapTo(1f)
        return
    }

    // Keep the previous frame as the one being faded out if it was mostly visible.
    val showing = if (animator.value > 0.5f) current.value else null
    // If the old frame was mostly faded out, the earlier pending frame stays as the outgoing one.
    pending.value = showing ?: pending.value
    current.value = this
    animator.snapTo(0f)
    animator.animateTo(1f, tween(durationMillis = 450, easing = Animations.easing))
    // Runs only after animateTo returns, so an interrupted fade leaves pending set.
    pending.value = null
}
