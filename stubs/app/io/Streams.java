/*
 * Stand-in for kotlin.io.TextStreamsKt under the readable alias app.io.Streams: readText reads a
 * Reader to its end, forwarding to the real kotlin-stdlib.
 */
package app.io;

import java.io.Reader;

public final class Streams {
    private Streams() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
