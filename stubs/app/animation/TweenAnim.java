/*
 * Stand-in for androidx.compose.animation.core.TweenSpec (R8's m.j0_2) under the readable name
 * app.animation.TweenAnim: a supertype of m.j0_2, so the tween(...) values (m.d_2.k) hold in it.
 */
package app.animation;

public interface TweenAnim extends AnimSpec {
}
