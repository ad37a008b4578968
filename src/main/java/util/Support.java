/*
 * Helpers of PolicyUtils: argument checks and message formatting (as Guava's), package lists of the
 * rules JSON, and a rule set written back as the JSON PolicyUtils.parseSchedule reads.
 */
package util;

import app.policy3.LocalRuleSet;
import app.policy3.ResultUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Support {
    private Support() {
    }

    public static long checkNonNegative(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }

    /** Guava's lenient %s formatting: extra arguments are appended in brackets. */
    public static String lenientFormat(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    /** A float with one decimal, as Compose prints geometry values (1.0, 12.5). */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The package names of a JSON array, trimmed, in order and without duplicates; null when the
     * array is missing or an entry is not a non-blank string.
     */
    public static Set<String> parsePackages(JSONArray array) {
        if (array == null) {
            return null;
        }
        Set<String> packages = new LinkedHashSet<>();
        for (int index = 0; index < array.length(); index++) {
            Object item = array.opt(index);
            if (!(item instanceof String)) {
                return null;
            }
            String name = ((String) item).trim();
            if (name.isEmpty()) {
                return null;
            }
            packages.add(name);
        }
        return packages;
    }

    /** A rule set as the "manual"/"auto" object of local_rules_v2; optional fields only when set. */
    public static JSONObject ruleSetToJson(LocalRuleSet set) {
        try {
            JSONObject json = new JSONObject()
                    .put("weekday", ResultUtils.windowsToJson(set.weekdayWindows))
                    .put("weekend", ResultUtils.windowsToJson(set.weekendWindows))
                    .put("autoDailyLimitMinutes", set.autoDailyLimitMinutes)
                    .put("sessionLimitMinutes", set.sessionLimitMinutes)
                    .put("restMinutes", set.restMinutes);
            if (set.sessionScreenOffBufferMinutes != null) {
                json.put("sessionScreenOffBufferMinutes", set.sessionScreenOffBufferMinutes.intValue());
            }
            if (set.restEnabled != null) {
                json.put("restEnabled", set.restEnabled.booleanValue());
            }
            if (set.watchMinutes != null) {
                json.put("watchMinutes", set.watchMinutes.intValue());
            }
            if (set.studyRestEnabled != null) {
                json.put("studyRestEnabled", set.studyRestEnabled.booleanValue());
            }
            if (set.idleLockMinutes != null) {
                json.put("idleLockMinutes", set.idleLockMinutes.intValue());
            }
            if (set.rewardMaxMinutes != null) {
                json.put("rewardMaxMinutes", set.rewardMaxMinutes.intValue());
            }
            return json;
        } catch (JSONException error) {
            throw new IllegalStateException(error);
        }
    }
}
