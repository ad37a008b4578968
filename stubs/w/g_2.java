/*
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent under R8's name w.g_2:
 * the grid's item intervals (w.LazyGridScope's intervals) as the item provider reads them.
 */
package w;

import java.util.List;

public final class g_2 {
    public final List<LazyGridScope.Interval> intervals;

    public g_2(List<LazyGridScope.Interval> intervals) {
        this.intervals = intervals;
    }
}
