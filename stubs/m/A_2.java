/*
 * Stand-in for androidx.compose.animation.core.AnimationSpec (FiniteAnimationSpec) under R8's name
 * m.A_2. Animations in this stand-in jump to their target, so a spec only describes its timing.
 */
package m;

public interface A_2 extends app.animation.AnimSpec, app.animation.core.AnimationSpec, app.animation.AnimationTiming {
}
