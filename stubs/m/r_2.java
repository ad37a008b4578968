/*
 * Stand-in for androidx.compose.animation.core.Easing under R8's name m.r_2 (a = transform).
 */
package m;

@FunctionalInterface
public interface r_2 extends app.animation.core.Easing {
    float a(float fraction);
}
