/*
 * Readable alias of kotlin.text.Charsets (D3.a): both names the callers use are Charsets.UTF_8.
 */
package app.audio;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset UTF8 = D3.a.a;
    public static final Charset DEFAULT_CHARSET = D3.a.a;

    private CharsetConstants() {
    }
}
