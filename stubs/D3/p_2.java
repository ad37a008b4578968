/*
 * Stand-in for kotlin.text.StringsKt (StringsKt__StringsJVMKt, __StringNumberConversionsKt) under
 * R8's name D3.p_2: J0 endsWith(s, suffix, ignoreCase), M0 replace(s, old, new), O0 startsWith(s,
 * prefix), Q0 toIntOrNull, R0 toLongOrNull. Forwards to the real functions.
 */
package D3;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static boolean J0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String M0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean O0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static Integer Q0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long R0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
