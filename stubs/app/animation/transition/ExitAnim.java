/*
 * Stand-in for androidx.compose.animation.ExitTransition (R8's l.O_2) under the readable name
 * app.animation.transition.ExitAnim: an l.O_2 whose plus with another ExitAnim stays an ExitAnim
 * (combined as l.O_2.plus does).
 */
package app.animation.transition;

public class ExitAnim extends l.O_2 {
    public ExitAnim(Object spec, float targetAlpha) {
        super(spec, targetAlpha);
    }

    public ExitAnim plus(ExitAnim other) {
        l.O_2 joined = super.plus(other);
        return new ExitAnim(joined.getSpec(), joined.getTargetAlpha());
    }
}
