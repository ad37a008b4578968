/*
 * Stand-in for androidx.compose.animation.core's AnimationScope.updateState(state) under a readable
 * name: copies the scope's current value into the animation state.
 */
package app.animation;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static void updateState(AnimationScope scope, AnimationState state) {
        state.valueState.setValue(scope.value.getValue());
    }
}
