/*
 * Redraws PinPadKt.Caption with the stored text, the y0.K_2 value kept in modifier and the size;
 * the constructor's changed argument is dropped and flags always come from D.b_2.F(1).
 */
package app.ui;

public final class GuardIconContent implements u3.e_2 {
    public final String text;
    public final y0.K_2 modifier;
    public final float size;

    public GuardIconContent(String s, y0.K_2 textStyle, float size, int changed) {
        this.text = s;
        this.modifier = textStyle;
        this.size = size;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        final D.u_2 composer = (D.u_2)p1;
        final int updateChangedFlags = D.b_2.F(1);
        PinPadKt.Caption(this.text, this.modifier, this.size, composer, updateChangedFlags);
        return f3.n_2.a;
    }
}
