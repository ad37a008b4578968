/*
 * Stand-in for kotlin.text.Charsets under R8's name D3.a: a is Charsets.UTF_8.
 */
package D3;

import java.nio.charset.Charset;

public final class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a() {
    }
}
