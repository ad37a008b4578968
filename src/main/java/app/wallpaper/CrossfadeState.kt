/*
 * The fade-in of the home-card artwork (HomeCardTasks.ArtworkSwitcher, once a new image is in the
 * state): the reveal animates up to 1, and when the card animates its picture the motion (the
 * Ken-Burns progress that ScopedLambdaAction kind 5 draws) starts again from 0 and runs to 1. Both
 * run in the scope the caller hands over, which waits for them. fadeOut (app.effects) is its
 * counterpart.
 */
package app.wallpaper

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CrossfadeState {
    fun fadeIn(
        scope: CoroutineScope,
        animate: Boolean,
        motion: Animatable<Float, AnimationVector1D>,
        reveal: Animatable<Float, AnimationVector1D>,
    ) {
        scope.launch { reveal.animateTo(1f) }
        if (animate) {
            scope.launch {
                motion.snapTo(0f)
                motion.animateTo(1f)
            }
        }
    }
}
