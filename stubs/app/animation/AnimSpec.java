/*
 * Stand-in for androidx.compose.animation.core.AnimationSpec (R8's m.A_2) under the readable name
 * app.animation.AnimSpec: the supertype of m.A_2, so every spec the stand-in makes (tween, spring,
 * keyframes, snap) is one.
 */
package app.animation;

public interface AnimSpec {
}
