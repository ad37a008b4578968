/*
 * Stand-in for androidx.compose.animation.ExitTransition (R8's l.O_2) under the readable name
 * app.animation.DecayAnimation: an l.O_2 whose plus keeps the readable type.
 */
package app.animation;

public class DecayAnimation extends l.O_2 {
    public DecayAnimation(Object spec, float targetAlpha) {
        super(spec, targetAlpha);
    }

    @Override
    public DecayAnimation plus(l.O_2 other) {
        return new DecayAnimation(getSpec() != null ? getSpec() : other.getSpec(),
                Math.min(getTargetAlpha(), other.getTargetAlpha()));
    }
}
