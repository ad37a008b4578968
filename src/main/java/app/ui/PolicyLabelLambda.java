/*
 * Stores the arguments of one AvatarComposables.AvatarImage call so the same call can be repeated
 * with a new composer. invoke passes every stored value unchanged except the changed flags, which
 * get bit 0 set before going through D.b_2.F.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for {@code AvatarComposables.AvatarImage}. */
public final class PolicyLabelLambda implements Function2 {
    public final String label;
    public final float elevation;
    public final P.m_2 modifier;
    public final boolean enabled;
    public final int textStyle;
    public final int changedBits;

    public PolicyLabelLambda(String label, float elevation, P.m_2 modifier, boolean enabled, int textStyle, int changedBits) {
        this.label = label;
        this.elevation = elevation;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        D.u_2 composer = (D.u_2) arg1;
        // Bit 0 is forced on whatever flags were captured, for example 4 becomes 5, before
        // D.b_2.F.
        int changed = D.b_2.F(changedBits | 1);
        AvatarComposables.AvatarImage(
            label,
            this.elevation,
            modifier,
            enabled,
            textStyle,
            composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
