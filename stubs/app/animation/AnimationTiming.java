/*
 * Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under the readable name
 * app.animation.AnimationTiming: the supertype of m.A_2, so every spec the stand-in makes is one.
 */
package app.animation;

public interface AnimationTiming {
}
