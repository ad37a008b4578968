/*
 * Stand-in for androidx.compose.animation.core.Animatable (R8's m.c_2) under the readable name
 * animation.AnimatedFloat: the supertype of m.c_2, so every Animatable is one.
 */
package animation;

public interface AnimatedFloat {
}
