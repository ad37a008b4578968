/*
 * Stand-in for androidx.compose.animation.core.Easing (R8's m.r_2) under the readable name
 * app.animation.core.Easing: a supertype of m.r_2, so the app's easings hold in it.
 */
package app.animation.core;

public interface Easing {
}
