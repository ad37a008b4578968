/*
 * Restart block of DeviceRuleScreens.showResultVideo: composes the result video again with the
 * saved fraction and modifier.
 */
package app.restart;

public final class FloatModifierRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float fraction;
    public final P.m_2 modifier;
    public final int changed;

    public FloatModifierRestart(float fraction, P.m_2 modifier, int changed) {
        this.fraction = fraction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        D.u_2 composer = (D.u_2) composerArg;
        app.ui.DeviceRuleScreens.showResultVideo(fraction, modifier, composer, D.b_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
