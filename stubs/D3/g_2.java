/*
 * Stand-in for kotlin.text.Regex under R8's name D3.g_2: "new D3.g_2(pattern)"; a(input)
 * containsMatchIn, b(input) find (a D3.e_2 or null), c(input) matches, d(input, replacement) replace. Forwards to a real Regex.
 *
 * The decompiled code also uses this name, with "new D3.g_2()" and the field i, as a mutable object
 * cell (kotlin.jvm.internal.Ref.ObjectRef) shared with a lambda; that face is the no-argument
 * constructor and i.
 */
package D3;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class g_2 {
    private final Regex regex;
    public Object i;

    public g_2() {
        this.regex = null;
    }

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public e_2 b(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        return match == null ? null : new e_2(match);
    }

    /** replace(input, replacement). */
    public String d(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public boolean c(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex != null ? regex.toString() : String.valueOf(i);
    }
}
