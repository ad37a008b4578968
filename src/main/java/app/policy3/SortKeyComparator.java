/*
 * Compares two objects according to sortKey. Keys 0 and 1 order MinuteRange values by start, while
 * key 2 and any other value order RuleUsageEvent values by seq. Both objects must be of the type
 * the key expects, or the cast throws ClassCastException.
 */
package app.policy3;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int sortKey;

    public SortKeyComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object leftObject, Object rightObject) {
        switch (this.sortKey) {
            case 0:
                return ResultUtils.compareValues(((MinuteRange) leftObject).startMinute, ((MinuteRange) rightObject).startMinute);
            case 1:
                return ResultUtils.compareValues(((MinuteRange) leftObject).startMinute, ((MinuteRange) rightObject).startMinute);
            case 2:
                return ResultUtils.compareValues(((RuleUsageEvent) leftObject).seq, ((RuleUsageEvent) rightObject).seq);
            default:
                return ResultUtils.compareValues(((RuleUsageEvent) leftObject).seq, ((RuleUsageEvent) rightObject).seq);
        }
    }
}
