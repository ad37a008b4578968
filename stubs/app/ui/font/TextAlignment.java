/*
 * androidx.compose.ui.text.font.FontWeight under the readable name the typeface warm-up gives it
 * (app.ui.font.TextAlignment): Regular = W400, Bold = W700.
 */
package app.ui.font;

public final class TextAlignment {
    public static final TextAlignment Regular = new TextAlignment(400);
    public static final TextAlignment Bold = new TextAlignment(700);

    public final int weight;

    public TextAlignment(int weight) {
        this.weight = weight;
    }
}
