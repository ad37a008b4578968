/*
 * Readable alias of androidx.compose.ui.text.MultiParagraphIntrinsics
 * (app.measure.MultiParagraphIntrinsics) as background measuring uses it: measure() is the widest
 * line of the annotated text (see ParagraphIntrinsics).
 */
package app.measure;

import java.util.List;

public final class MultiParagraphIntrinsics {
    public final app.text.AnnotatedString text;
    public final y0.K_2 style;
    public final app.policy2.DensityScope density;
    public final app.graphics.FontResolver fontResolver;

    public MultiParagraphIntrinsics(app.text.AnnotatedString text, y0.K_2 style, List placeholders,
            app.policy2.DensityScope density, app.graphics.FontResolver fontResolver) {
        this.text = text;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    public float measure() {
        return app.paragraph.ParagraphIntrinsics.maxLineWidth(text.text, style, fontResolver, density);
    }
}
