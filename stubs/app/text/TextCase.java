/*
 * Readable alias of an R8 outline of String.uppercase(Locale): upperCase(locale, "ROOT", text, locale,
 * "toUpperCase(...)") checks the locale expression, upper-cases text in that locale and checks the
 * result, as Intrinsics.checkNotNullExpressionValue does around the call.
 */
package app.text;

import java.util.Locale;

public final class TextCase {
    private TextCase() {
    }

    public static String upperCase(Locale locale, String localeExpression, String text, Locale textLocale,
            String resultExpression) {
        v3.j_2.d(localeExpression, locale);
        String upper = text.toUpperCase(textLocale);
        v3.j_2.d(resultExpression, upper);
        return upper;
    }
}
