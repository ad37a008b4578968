/*
 * Stand-in for androidx.compose.animation's EnterExitTransitionKt (R8's l.I_2; fadeIn/fadeOut with
 * the $default mask, slideInVertically/slideOutVertically) under the readable name
 * app.animation.transition.Transitions: the same values the stand-in's fadeIn/fadeOut make (alpha
 * from 0 over spec). A slide keeps the alpha at 1 (offset functions are kept by nothing: the stand-in
 * does not move content).
 */
package app.animation.transition;

public final class Transitions {
    private Transitions() {
    }

    public static EnterAnim fadeIn(Object spec, int mask) {
        return new EnterAnim(spec, 0f);
    }

    public static ExitAnim fadeOut(Object spec, int mask) {
        return new ExitAnim(spec, 0f);
    }

    public static EnterAnim slideInVertically(Object spec, Object initialOffsetY) {
        return new EnterAnim(spec, 1f);
    }

    public static ExitAnim slideOutVertically(Object spec, Object targetOffsetY) {
        return new ExitAnim(spec, 1f);
    }
}
