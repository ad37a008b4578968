/*
 * Helpers TvUtils reads the usage queue with: the Kotlin library's buildList builder, Result
 * failure and lastIndex (forwarding to it), and the queue entry parser of RuleUsageEvents.
 */
package app.policy3;

import java.util.List;

import org.json.JSONObject;

public final class FailureUtils {
    private FailureUtils() {
    }

    public static h3.b_2 newListBuilder() {
        return new h3.b_2();
    }

    public static List buildList(h3.b_2 builder) {
        return builder.build();
    }

    public static Object createFailure(Throwable exception) {
        return ResultUtils.createFailure(exception);
    }

    public static int lastIndex(List list) {
        return ResultUtils.lastIndex(list);
    }

    public static RuleUsageEvent parseRuleUsageEvent(JSONObject json) {
        return RuleUsageEvents.ruleUsageEventFromJson(json);
    }
}
