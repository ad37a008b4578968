/*
 * Stand-in for androidx.compose.ui.graphics.Color (R8: W.v_2) under the readable name
 * app.graphics.ColorValue: forwards to the stand-in (withAlpha = W.v_2.c (Color.copy(alpha));
 * TRANSPARENT = W.v_2.Companion.getTransparent().a (Color.Transparent)).
 */
package app.graphics;

public final class ColorValue {
    private ColorValue() {
    }

    public static long withAlpha(float alpha, long color) {
        return W.v_2.c(alpha, color);
    }

    public static final long TRANSPARENT = W.v_2.Companion.getTransparent().a;

    /** Color.White: the tint light marks on the dark screens take. */
    public static final long TINT = W.v_2.c;

    /** Color.Black: the colour shadows are drawn in. */
    public static final long SHADOW = W.v_2.b;
}
