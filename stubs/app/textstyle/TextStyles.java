/*
 * Stand-in for androidx.compose.ui.text.TextStyle.copy (R8: y0.K_2.a) under the readable name
 * app.textstyle.TextStyles: forwards to the stand-in (create = y0.K_2.a (TextStyle.copy with a
 * default mask)).
 */
package app.textstyle;

public final class TextStyles {
    private TextStyles() {
    }

    public static y0.K_2 create(y0.K_2 style, long color, long fontSize, B0.w_2 fontWeight, long letterSpacing,
            Object fontFamily, int textAlign, long lineHeight, int mask) {
        return y0.K_2.a(style, color, fontSize, fontWeight, letterSpacing, fontFamily, textAlign, lineHeight, mask);
    }
}
