/*
 * Readable alias of androidx.compose.ui.text.ParagraphIntrinsics (app.paragraph.ParagraphIntrinsics)
 * as background measuring uses it: measure() computes the widest line's width in pixels (the
 * maximum intrinsic width) with a platform Paint at the style's font size.
 */
package app.paragraph;

import android.graphics.Paint;

import java.util.List;

public final class ParagraphIntrinsics {
    public final String text;
    public final y0.K_2 style;
    public final app.graphics.FontResolver fontResolver;
    public final app.policy2.DensityScope density;

    public ParagraphIntrinsics(String text, y0.K_2 style, List spans, List placeholders,
            app.graphics.FontResolver fontResolver, app.policy2.DensityScope density) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.density = density;
    }

    public float measure() {
        return maxLineWidth(text, style, fontResolver, density);
    }

    public static float maxLineWidth(String text, y0.K_2 style, app.graphics.FontResolver fontResolver,
            app.policy2.DensityScope density) {
        Paint paint = new Paint();
        float sp = Float.intBitsToFloat((int) style.fontSizePacked);
        if (sp > 0f && !Float.isNaN(sp)) {
            paint.setTextSize(density.toPx(sp));
        }
        paint.setTypeface(fontResolver.resolve(style.fontFamily));
        float widest = 0f;
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }
}
