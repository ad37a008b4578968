/*
 * Readable alias of kotlin.text.StringsKt as R8 shaped it (D3.i_2): the decompiled callers use the
 * real names with R8's argument order (count or prefix first). Each member forwards to D3.i_2 or to
 * the real StringsKt.
 */
package app.audio;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String dropLast(int n, String text) {
        return D3.i_2.V0(n, text);
    }

    public static boolean isBlank(CharSequence text) {
        return D3.i_2.d1(text);
    }

    public static String padStart(int length, String text) {
        return D3.i_2.f1(length, text);
    }

    public static String removePrefix(CharSequence prefix, String text) {
        return D3.i_2.h1(prefix, text);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String take(int n, String text) {
        return D3.i_2.s1(n, text);
    }

    /** take(text, n) under a second name. */
    public static String truncate(int n, String text) {
        return D3.i_2.s1(n, text);
    }

    public static CharSequence trim(CharSequence text) {
        return D3.i_2.t1(text);
    }
}
