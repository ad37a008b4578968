/*
 * Stand-in for androidx.compose.animation.EnterExitTransitionKt under the readable name
 * app.transition.AnimationFactory: fadeIn / fadeOut (spec, mask) and slideIn / slideOut (spec,
 * offset of the full size). Transitions do not animate here: a slide keeps the content opaque, a
 * fade starts or ends at alpha 0.
 */
package app.transition;

public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static AnimationBuilder fadeIn(Object spec, int mask) {
        return new AnimationBuilder(spec, 0f);
    }

    public static AnimationBuilder slideIn(Object spec, kotlin.jvm.functions.Function1 offset) {
        return new AnimationBuilder(spec, 1f);
    }

    public static ExitAnimationBuilder fadeOut(Object spec, int mask) {
        return new ExitAnimationBuilder(spec, 0f);
    }

    public static ExitAnimationBuilder slideOut(Object spec, kotlin.jvm.functions.Function1 offset) {
        return new ExitAnimationBuilder(spec, 1f);
    }
}
