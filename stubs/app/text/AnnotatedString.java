/*
 * Readable alias of androidx.compose.ui.text.AnnotatedString (app.text.AnnotatedString): the text
 * and its span ranges (y0.e_2).
 */
package app.text;

import java.util.Collections;
import java.util.List;

public final class AnnotatedString {
    public final String text;
    public final List spans;

    public AnnotatedString(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    public AnnotatedString(String text) {
        this(text, Collections.emptyList());
    }
}
