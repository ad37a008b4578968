/*
 * Stand-in for androidx.compose.animation.core.AnimationSpecKt under the readable name
 * app.animation.core.AnimationSpecs: tween(durationMillis, mask, easing) is tween$default (m.d_2.k).
 */
package app.animation.core;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static AnimationSpec tween(int durationMillis, int mask, Easing easing) {
        return m.d_2.k(durationMillis, mask, (m.r_2) easing);
    }
}
