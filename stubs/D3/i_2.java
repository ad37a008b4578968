/*
 * Stand-in for kotlin.text.StringsKt (StringsKt__StringsKt, ___StringsKt) under R8's name D3.i_2.
 * R8 named the members in alphabetical order of the originals and moved the count first where it
 * was a constant-folded call: S0 chunked(s, size), T0 contains(s, other, ignoreCase), V0(n, s)
 * dropLast, d1 isBlank, f1(length, s) padStart with '0', h1(prefix, s) removePrefix, k1(s, chars)
 * split, q1(s, delimiter) substringBefore, s1(n, s) take, t1 trim, v1(s, char) trimEnd.
 * Each forwards to the real function.
 */
package D3;

import java.util.List;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static List S0(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    public static boolean T0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String V0(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    public static boolean d1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String f1(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String h1(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static List k1(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String q1(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String s1(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence t1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String v1(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[] {trimmed});
    }
}
