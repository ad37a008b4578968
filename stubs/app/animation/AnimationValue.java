/*
 * Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under the
 * readable name app.animation.AnimationValue: one value of a transition, read as a State. As in
 * the rest of the stand-in, animations jump: a new target (or initial and target, while seeking)
 * becomes the value at once; the spec is kept for what it describes.
 */
package app.animation;

public class AnimationValue<T> implements D.Y0_2<T> {
    private final D.n0_2<T> value;
    public T initialValue;
    public T targetValue;
    public AnimationTiming animationSpec;

    public AnimationValue(T initialValue) {
        this.value = new D.n0_2<>(initialValue);
        this.initialValue = initialValue;
        this.targetValue = initialValue;
    }

    @Override
    public T getValue() {
        return value.getValue();
    }

    /** updateTargetValue(targetValue, animationSpec): the value goes to the new target. */
    public void updateTargetValue(T target, AnimationTiming spec) {
        targetValue = target;
        animationSpec = spec;
        value.setValue(target);
    }

    /** updateInitialAndTargetValue(initialValue, targetValue, animationSpec) of a seeking transition. */
    public void updateInitialAndTargetValue(T initial, T target, AnimationTiming spec) {
        initialValue = initial;
        updateTargetValue(target, spec);
    }
}
