/*
 * Stand-in for androidx.compose.animation.EnterTransition (R8's l.N_2) under the readable name
 * app.animation.AnimationBuilder: an l.N_2 whose plus keeps the readable type.
 */
package app.animation;

public class AnimationBuilder extends l.N_2 {
    public AnimationBuilder(Object spec, float initialAlpha) {
        super(spec, initialAlpha);
    }

    @Override
    public AnimationBuilder plus(l.N_2 other) {
        return new AnimationBuilder(getSpec() != null ? getSpec() : other.getSpec(),
                Math.min(getInitialAlpha(), other.getInitialAlpha()));
    }
}
