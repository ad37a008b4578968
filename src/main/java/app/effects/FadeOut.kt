/*
 * The fade-out of the home-card artwork (ArtworkSwitcher with no item): the running motion
 * (Ken-Burns progress) stops where it is and the reveal animates down to 0.
 */
package app.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun fadeOut(motion: Animatable<Float, AnimationVector1D>, reveal: Animatable<Float, AnimationVector1D>) {
    motion.stop()
    reveal.animateTo(0f)
}
