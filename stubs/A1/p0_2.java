/*
 * Stand-in for androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap under R8's name
 * A1.p0_2: the keys of the items in a range of a lazy list or grid mapped to their indexes (items
 * without a key function are keyed by their index).
 */
package A1;

import java.util.HashMap;
import java.util.Map;

public final class p0_2 {
    public final A3.d_2 range;
    public final Map<Object, Integer> indexes = new HashMap<>();

    public p0_2(A3.d_2 range, w.g_2 content) {
        this.range = range;
        int start = 0;
        for (w.LazyGridScope.Interval interval : content.intervals) {
            for (int i = 0; i < interval.getCount(); i++) {
                int index = start + i;
                if (index >= range.h && index <= range.i) {
                    Object key = interval.getKey() != null ? interval.getKey().invoke(i) : index;
                    indexes.put(key, index);
                }
            }
            start += interval.getCount();
        }
    }

    public int getIndex(Object key) {
        Integer index = indexes.get(key);
        return index != null ? index : -1;
    }
}
