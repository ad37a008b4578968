/*
 * The app's outlined data-class and parsing steps under R8's holder name common.HashUtils (called
 * by Book, Catalog, CatalogParser, QuizSourceConfig, QuizSubmission, QuizSyncState and Unit):
 * mixHash(acc, 31, s) folds a String field into a hash, (acc + s.hashCode()) * 31; optStringOr is
 * JSONObject.optString(key, fallback) with Kotlin's not-null check on the result; concatMessage
 * starts the message prefix + value; appendLongAndFinish appends the last long field and the
 * closing text of a toString and gives the string.
 */
package common;

import org.json.JSONObject;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mixHash(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String optStringOr(JSONObject json, String key, String fallback, String expression) {
        String value = json.optString(key, fallback);
        v3.j_2.d(expression, value);
        return value;
    }

    public static StringBuilder concatMessage(int value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb;
    }

    public static String appendLongAndFinish(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
