/*
 * Stand-in for androidx.compose.animation.rememberSplineBasedDecay under the readable name
 * app.animation.transition.DecayFactory: one remembered decay spec per place in the composition.
 */
package app.animation.transition;

import app.animation.DecayAnim;

public final class DecayFactory {
    private DecayFactory() {
    }

    public static DecayAnim rememberDecay(androidx.compose.runtime.Composer composer) {
        Object value = composer.rememberedValue();
        if (value == D.n_2.a) {
            value = new DecayAnim();
            composer.updateRememberedValue(value);
        }
        return (DecayAnim) value;
    }
}
