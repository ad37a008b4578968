/*
 * Stand-in for androidx.compose.ui.text.TextStyle under the readable name typography.TextLook: the
 * supertype of the stand-in's TextStyle (y0.K_2); span is its SpanStyle (the font size, a packed
 * TextUnit).
 */
package typography;

public class TextLook {
    public final SpanLook span;

    public TextLook(long fontSize) {
        this.span = new SpanLook(fontSize);
    }
}
