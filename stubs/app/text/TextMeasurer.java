/*
 * Stand-in for androidx.compose.ui.text.TextMeasurer under the readable name app.text.TextMeasurer:
 * measure(measurer, text, style) lays the text out on one line with an android Paint of the
 * style's font size (sp times density and font scale) and the resolver's typeface for its weight,
 * and gives the size in px packed as Compose's IntSize (width in the high 32 bits, height in the
 * low 32) in packedSize.
 */
package app.text;

public final class TextMeasurer {
    /** TextLayoutResult: only its size. */
    public static final class Layout {
        public final long packedSize;

        public Layout(int width, int height) {
            this.packedSize = ((long) width << 32) | (height & 0xffffffffL);
        }
    }

    public final B0.l_2 fontResolver;
    public final J0.c_2 density;
    public final app.policy2.LayoutDirection layoutDirection;

    public TextMeasurer(B0.l_2 fontResolver, J0.c_2 density, app.policy2.LayoutDirection layoutDirection) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public static Layout measure(TextMeasurer measurer, TextKey text, y0.K_2 style) {
        long size = style.fontSizePacked;
        // An unspecified size (unit type 0) is Compose's default, 14 sp.
        float sp = (size >>> 32) == 1L ? Float.intBitsToFloat((int) size) : 14f;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(sp * measurer.density.a() * measurer.density.getFontScale());
        B0.H_2 request = new B0.H_2(style.fontFamily, style.fontWeight, 0, 0, null);
        Object typeface = measurer.fontResolver.a(request).getValue();
        if (typeface instanceof android.graphics.Typeface) {
            paint.setTypeface((android.graphics.Typeface) typeface);
        }
        android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text.text));
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return new Layout(width, height);
    }
}
