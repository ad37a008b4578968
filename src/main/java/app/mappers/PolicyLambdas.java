/*
 * Small mapping functions of the local rules engine, picked by kind:
 *   4: a RuleUsageEvent to the end time of its session (epoch ms), for the auto-block computation;
 *   5: a MinuteRange to its text "HH:mm-HH:mm", for the list of today's windows.
 */
package app.mappers;

import app.policy3.MinuteRange;
import app.policy3.RuleUsageEvent;

import java.util.Locale;

public final class PolicyLambdas implements u3.c_2 {
    public final int kind;

    public PolicyLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 4:
                return ((RuleUsageEvent) value).endedAtEpochMs;
            case 5: {
                MinuteRange window = (MinuteRange) value;
                return clock(window.startMinute) + "-" + clock(window.endMinute);
            }
            default:
                throw new IllegalArgumentException("PolicyLambdas kind " + kind);
        }
    }

    /** Minute of day as HH:mm; 1440 (end of day) prints as 24:00. */
    private static String clock(int minuteOfDay) {
        return String.format(Locale.ROOT, "%02d:%02d", minuteOfDay / 60, minuteOfDay % 60);
    }
}
