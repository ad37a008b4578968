/*
 * Readable alias of kotlin.text.StringsKt__StringsJVMKt as R8 shaped it (D3.p_2): endsWith,
 * startsWith, replace (replaceText) and equals(ignoreCase = true) (equalsIgnoreCase). Forwards to
 * D3.p_2 or to the real StringsKt.
 */
package app.audio;

import kotlin.text.StringsKt;

public final class StringCheck {
    private StringCheck() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return D3.p_2.J0(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return D3.p_2.M0(text, oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix) {
        return D3.p_2.O0(text, prefix);
    }
}
