/*
 * Stand-in for androidx.compose.animation.core.animateFloatAsState (m.AnimationCoreKt) under the
 * readable name app.animation.AnimationDefaults: animateFloat(target, spec, label, composer,
 * changed) forwards to it (the composer is the running one, which the stand-in reaches itself).
 */
package app.animation;

public final class AnimationDefaults {
    private AnimationDefaults() {
    }

    public static androidx.compose.runtime.State<Float> animateFloat(float target, Object spec, String label,
            androidx.compose.runtime.Composer composer, int changed) {
        return m.AnimationCoreKt.animateFloatAsState(target, spec, 0.01f, label, null);
    }

    /**
     * animateIntOffsetAsState on a packed offset (x in the high 32 bits, y in the low): like the
     * float version it reaches its target at once.
     */
    public static androidx.compose.runtime.State<Long> animateOffset(long target, Object spec,
            androidx.compose.runtime.Composer composer) {
        return app.compose.state.ComposeHelpers.rememberUpdatedState(target, composer);
    }
}
