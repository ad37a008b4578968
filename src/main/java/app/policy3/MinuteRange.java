/*
 * One allowed time window of a day, from startMinute to endMinute (minutes of the day, end
 * excluded). The rules keep lists of them for weekdays and weekends; contains takes a second of the
 * day, as LocalPolicy.findWindow and TvUtils.planSession pass it.
 */
package app.policy3;

public final class MinuteRange {
    public final int startMinute;
    public final int endMinute;

    public MinuteRange(int startMinute, int endMinute) {
        this.startMinute = startMinute;
        this.endMinute = endMinute;
    }

    /** True when the second of the day lies in the window, e.g. 08:00:00 (28800) in 480..540. */
    public final boolean contains(int secondOfDay) {
        return secondOfDay >= startMinute * 60 && secondOfDay < endMinute * 60;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinuteRange)) {
            return false;
        }
        MinuteRange range = (MinuteRange) other;
        return startMinute == range.startMinute && endMinute == range.endMinute;
    }

    @Override
    public int hashCode() {
        return startMinute * 31 + endMinute;
    }

    @Override
    public String toString() {
        return "MinuteRange(startMinute=" + startMinute + ", endMinute=" + endMinute + ")";
    }
}
