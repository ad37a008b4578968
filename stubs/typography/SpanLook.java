/*
 * Stand-in for androidx.compose.ui.text.SpanStyle under the readable name typography.SpanLook: the
 * font size of a TextLook as a packed TextUnit (type in the high half, value's float bits in the low).
 */
package typography;

public class SpanLook {
    public final long fontSize;

    public SpanLook(long fontSize) {
        this.fontSize = fontSize;
    }
}
