/*
 * Stand-in for androidx.compose.animation.core.DecayAnimationSpec<Float> (exponential decay, as
 * rememberSplineBasedDecay gives) under the readable name app.animation.DecayAnim: where a fling
 * that starts at value with velocity comes to rest.
 */
package app.animation;

public final class DecayAnim {
    /** Friction of the decay; a fling travels velocity / FRICTION. */
    public static final float FRICTION = 4.2f;

    public float targetValue(float initialValue, float initialVelocity) {
        return initialValue + initialVelocity / FRICTION;
    }
}
