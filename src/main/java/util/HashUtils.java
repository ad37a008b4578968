/*
 * The app's outlined hashCode, toString and string steps under R8's holder name util.HashUtils
 * (members as app.policy3, app.quiz, app.ui and app.wallpaper call them; not written: the layout
 * outlines keyToInt, isValidApplier, spacedString; toPx (a TextUnit in pixels) and drawImage are
 * Compose's, forwarding to the stand-in).
 * combine(acc, 31, s) folds a String field into a data-class hash, (acc + s.hashCode()) * 31;
 * appendLongAndClose appends the last long field and the closing text; upperCaseChecked is
 * s.uppercase(Locale.ROOT) with Kotlin's not-null checks; join(a, b, c) is a + b + c.
 * Compose outlines: resourceString / groupString read a string resource inside a replace group of
 * the caller's key (the group ends with the caller's node flag, false for groupString).
 */
package util;

import androidx.compose.runtime.Composer;
import java.util.Locale;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String appendLongAndClose(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String upperCaseChecked(Locale checked, String localeName, String value, Locale locale,
                                          String expression) {
        v3.j_2.d(localeName, checked);
        String upper = value.toUpperCase(locale);
        v3.j_2.d(expression, upper);
        return upper;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String resourceString(Composer composer, int key, int id, Composer reader, boolean isNode) {
        composer.c0(key);
        String value = q1.d_2.A(id, reader);
        composer.q(isNode);
        return value;
    }

    /** TextUnit.toPx in a density: sp times font scale times pixels per dp (em and unspecified: 0). */
    public static float toPx(long textUnit, J0.c_2 density) {
        if ((textUnit >>> 32) != 1L) {
            return 0.0f;
        }
        return Float.intBitsToFloat((int) textUnit) * density.getFontScale() * density.a();
    }

    /** DrawScope.drawImage$default (ImageFadeBlock): forwards to the stand-in's A1.t_2.k. */
    public static void drawImage(Y.d_2 scope, W.h_2 image, long srcOffset, long srcSize, long dstOffset,
                                 long dstSize, float alpha, W.x_2 colorFilter, int quality, int mask) {
        A1.t_2.k(scope, image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, quality, mask);
    }

    public static String groupString(Composer composer, int key, int id, Composer reader) {
        return resourceString(composer, key, id, reader, false);
    }
}
