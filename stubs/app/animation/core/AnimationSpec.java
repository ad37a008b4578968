/*
 * Stand-in for androidx.compose.animation.core.AnimationSpec (R8's m.A_2) under the readable name
 * app.animation.core.AnimationSpec: a supertype of m.A_2, so every spec the stand-in makes is one.
 */
package app.animation.core;

public interface AnimationSpec {
}
