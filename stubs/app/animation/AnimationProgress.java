/*
 * Stand-in for androidx.compose.animation.core.Transition under the readable name
 * app.animation.AnimationProgress: the supertype of m.f0_2 (the stand-in Transition), so the
 * transition a caller holds is one.
 */
package app.animation;

public interface AnimationProgress {
}
