/*
 * The app's outlined string steps under R8's holder name util.FormatUtils (called by
 * SessionCodec): bracketed(2, "items[", "]") is the JSON path "items[2]"; optStringOrDefault is
 * JSONObject.optString(key, fallback) with Kotlin's not-null check on the result.
 */
package util;

import org.json.JSONObject;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String bracketed(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    public static String optStringOrDefault(JSONObject json, String key, String fallback, String expression) {
        String value = json.optString(key, fallback);
        v3.j_2.d(expression, value);
        return value;
    }
}
