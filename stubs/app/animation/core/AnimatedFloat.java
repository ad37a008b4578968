/*
 * Stand-in for androidx.compose.animation.core.Animatable<Float, AnimationVector1D> (R8's m.c_2)
 * under the readable name app.animation.core.AnimatedFloat: a Float Animatable.
 */
package app.animation.core;

public class AnimatedFloat extends m.c_2<Float, m.AnimationVector1D> {
    public AnimatedFloat(float initialValue) {
        super(initialValue, m.d_2.j, "Animatable");
    }
}
