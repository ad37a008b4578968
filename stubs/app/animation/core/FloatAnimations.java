/*
 * Stand-in for androidx.compose.animation.core.animateFloatAsState under the readable name
 * app.animation.core.FloatAnimations: animateFloat(target, spec, label, composer, changed), the
 * target at once (app.animation.AnimationDefaults).
 */
package app.animation.core;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static androidx.compose.runtime.State<Float> animateFloat(float target, AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer, int changed) {
        return app.animation.AnimationDefaults.animateFloat(target, spec, label, composer, changed);
    }
}
