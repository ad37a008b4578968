/*
 * The app's outlined hashCode, toString and string steps under R8's holder name app.util.HashUtils
 * (members as app.quiz, app.policy, app.policy3 and app.family call them; not written: the drawing
 * outlines drawPath / drawRect of QuizFlagAction and app.ui's collectState, newFocusRequester,
 * spacerThenString).
 * mixHash / hashWith / mixString / hashStep(acc, 31, s) fold a String field into a data-class hash,
 * (acc + s.hashCode()) * 31; concat(a, b, c) is a + b + c (toString "Name(field=" + value + ")",
 * URL + path); join(a, b) is a + b; labelOf gives a SyncState's label, its toString ("Started",
 * "Failed(code=…)"); upperCase is s.uppercase(Locale.ROOT) with Kotlin's not-null checks.
 * Compose outlines: spacedString puts a Spacer of the gap's height and reads a string resource;
 * spacedValue puts the same Spacer and reads a state's value; createRemembered makes the
 * FocusRequester (as app.theme.ColorScheme, the screens' name for it) a remember slot keeps
 * (the caller found the slot empty) and stores it there;
 * stringResource reads a string resource inside a replace group of the caller's key.
 */
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.quiz.SyncState;
import java.util.Locale;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mixHash(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashWith(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashStep(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** DrawScope.drawPath(path, color, style) with the defaults mask (A1.t_2.n). */
    public static void drawPath(app.draw.PaintScope scope, W.M_2 path, long color, Y.c_2 style, int mask) {
        A1.t_2.n((Y.d_2) scope, path, color, style, mask);
    }

    /** DrawScope.drawRect(color, size) from the top left (the defaults mask leaves the rest). */
    public static void drawRect(app.draw.PaintScope scope, long color, long size, float alpha, int mask) {
        ((Y.d_2) scope).G(color, 0L, size);
    }

    public static String labelOf(SyncState state) {
        return state.toString();
    }

    public static String upperCase(Locale checked, String localeName, String value, Locale locale,
                                   String expression) {
        v3.j_2.d(localeName, checked);
        String upper = value.toUpperCase(locale);
        v3.j_2.d(expression, upper);
        return upper;
    }

    public static String spacedString(P.m_2 modifier, float gap, Composer composer, int id, Composer reader) {
        q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
        return q1.d_2.A(id, reader);
    }

    public static Object spacedValue(P.m_2 modifier, float gap, Composer composer, State<?> state) {
        q1.d_2.e(composer, androidx.compose.foundation.layout.a.f(modifier, gap));
        return state.getValue();
    }

    public static U.t_2 createRemembered(Composer composer) {
        U.t_2 requester = new app.theme.ColorScheme();
        composer.m0(requester);
        return requester;
    }

    public static String stringResource(Composer composer, int key, int id, Composer reader, boolean isNode) {
        composer.c0(key);
        String value = q1.d_2.A(id, reader);
        composer.q(isNode);
        return value;
    }
}
