/*
 * Stand-in for androidx.compose.animation.core's Transition.UpdateInitialAndTargetValues under the
 * readable name app.animation.AnimationScreen.show: the composable that hands a transition value
 * its initial and target values and spec (a seeking transition updates both, otherwise only the
 * target). The stand-in Transition never seeks.
 */
package app.animation;

import androidx.compose.runtime.Composer;

public final class AnimationScreen {
    private AnimationScreen() {
    }

    @SuppressWarnings("unchecked")
    public static void show(AnimationProgress transition, AnimationValue animationValue, Object initialValue,
            Object targetValue, AnimationTiming animationSpec, Composer composer, int changed) {
        animationValue.updateTargetValue(targetValue, animationSpec);
    }
}
