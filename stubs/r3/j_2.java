/*
 * Stand-in for kotlin.io.FilesKt under R8's name r3.j_2: A extension, C readText(file, charset),
 * D writeBytes, F writeText (UTF-8, the default charset R8 folded in). Forwards to the real FilesKt.
 */
package r3;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class j_2 {
    private j_2() {
    }

    public static String A(File file) {
        return FilesKt.getExtension(file);
    }

    public static String C(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static void D(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static void F(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
