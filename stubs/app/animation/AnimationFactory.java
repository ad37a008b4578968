/*
 * Stand-in for androidx.compose.animation.EnterExitTransitionKt under the readable name
 * app.animation.AnimationFactory: fadeIn / fadeOut (spec, mask) and scaleIn (initialScale,
 * transformOrigin, spec) / scaleOut (spec). Transitions do not animate here: a scale keeps the
 * content opaque, a fade starts or ends at alpha 0.
 */
package app.animation;

public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static AnimationBuilder fadeIn(Object spec, int mask) {
        return new AnimationBuilder(spec, 0f);
    }

    public static AnimationBuilder scaleIn(float initialScale, long transformOrigin, Object spec) {
        return new AnimationBuilder(spec, 1f);
    }

    public static DecayAnimation fadeOut(Object spec, int mask) {
        return new DecayAnimation(spec, 0f);
    }

    public static DecayAnimation scaleOut(Object spec) {
        return new DecayAnimation(spec, 1f);
    }
}
