/*
 * Stand-in for androidx.compose.animation.EnterTransition (R8's l.N_2) under the readable name
 * app.animation.transition.EnterAnim: an l.N_2 whose plus with another EnterAnim stays an EnterAnim
 * (combined as l.N_2.plus does).
 */
package app.animation.transition;

public class EnterAnim extends l.N_2 {
    public EnterAnim(Object spec, float initialAlpha) {
        super(spec, initialAlpha);
    }

    public EnterAnim plus(EnterAnim other) {
        l.N_2 joined = super.plus(other);
        return new EnterAnim(joined.getSpec(), joined.getInitialAlpha());
    }
}
