/*
 * Stand-in for androidx.compose.animation.ExitTransition (R8's l.O_2) under the readable name
 * app.transition.ExitAnimationBuilder: an l.O_2 whose plus keeps the readable type.
 */
package app.transition;

public class ExitAnimationBuilder extends l.O_2 {
    public ExitAnimationBuilder(Object spec, float targetAlpha) {
        super(spec, targetAlpha);
    }

    @Override
    public ExitAnimationBuilder plus(l.O_2 other) {
        return new ExitAnimationBuilder(getSpec() != null ? getSpec() : other.getSpec(),
                Math.min(getTargetAlpha(), other.getTargetAlpha()));
    }
}
