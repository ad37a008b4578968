/*
 * Builds the JSON body of a quiz request from grade, subject, textbook, scope, unit and
 * difficulty. The two sets list difficulty and exam type values, but buildRequestJson does not
 * check its inputs against them.
 */
package app.quiz;

import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import util.HashUtils;

public abstract class QuizRequestJson {

    /**
     * Includes the empty string as one of the difficulty values.
     */
    public static final Set difficulties = g3.D_2.i0(new String[]{"", "easy", "medium", "hard"});
    public static final Set examTypes = g3.D_2.i0(new String[]{"unit", "midterm", "final", "review"});

    /**
     * Grade must be non-empty, because its first character minus '0' becomes the grade number. For
     * example "4b" gives 4, while a non-digit first character gives other values, such as 'a'
     * giving 49.
     */
    public static JSONObject buildRequestJson(String grade, String subject, String textbook, String scope, int unit, String difficulty) {
        try {
            // Semester defaults to 1 and becomes 2 only when the check on grade with "b" passes.
            int semester = 1;
            if (D3.p_2.J0(grade, "b", false)) {
                semester = 2;
            }
            JSONObject json = new JSONObject().put("grade", grade.charAt(0) - '0').put("semester", semester);
            // Locale.ROOT keeps uppercasing independent of the device language; for example,
            // "unit" becomes "UNIT" even where Turkish casing rules would change the i.
            Locale locale = Locale.ROOT;
            JSONObject withSubject = json.put("subject", HashUtils.upperCaseChecked(locale, "ROOT", subject, locale, "toUpperCase(...)"));
            String textbookUpper = textbook.toUpperCase(locale);
            v3.j_2.d("toUpperCase(...)", textbookUpper);
            JSONObject withTextbook = withSubject.put("textbook", textbookUpper);
            String scopeUpper = scope.toUpperCase(locale);
            v3.j_2.d("toUpperCase(...)", scopeUpper);
            // The unit number is included only when scope is exactly lowercase "unit", tested on
            // the original string, so "Unit" gets JSON null. Difficulty is passed through
            // unchanged.
            JSONObject result = withTextbook.put("scope", scopeUpper).put("unit", scope.equals("unit") ? Integer.valueOf(unit) : JSONObject.NULL).put("difficulty", difficulty);
            v3.j_2.d("put(...)", result);
            return result;
        } catch (JSONException e) {
            // A JSONException is rethrown as is without being declared, not wrapped in another
            // exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
