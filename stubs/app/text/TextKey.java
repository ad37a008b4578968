/*
 * Stand-in for androidx.compose.ui.text.AnnotatedString under the readable name app.text.TextKey:
 * a plain text with no spans (what TextMeasurer measures).
 */
package app.text;

public final class TextKey {
    public final String text;

    public TextKey(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
