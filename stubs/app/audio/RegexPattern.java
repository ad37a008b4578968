/*
 * Readable alias of kotlin.text.Regex (D3.g_2): "new RegexPattern(pattern)"; matches(input) is
 * Regex.matches. The work is D3.g_2's.
 */
package app.audio;

public final class RegexPattern extends D3.g_2 {
    public RegexPattern(String pattern) {
        super(pattern);
    }

    public boolean matches(CharSequence input) {
        return c(input);
    }
}
