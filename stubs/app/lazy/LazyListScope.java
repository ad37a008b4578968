/*
 * Stand-in for Compose's LazyListIntervalContent (the LazyListScope receiver of LazyRow /
 * LazyColumn) under a readable name: intervals holds the runs of items added.
 */
package app.lazy;

public final class LazyListScope {
    public final Intervals intervals = new Intervals();

    /** MutableIntervalList: each interval covers size items, starting after the previous ones. */
    public static final class Intervals {
        public final java.util.List<LazyInterval> intervals = new java.util.ArrayList<>();
        public final java.util.List<Integer> sizes = new java.util.ArrayList<>();
        public int size;

        public void addInterval(int count, LazyInterval interval) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count == 0) {
                return;
            }
            intervals.add(interval);
            sizes.add(count);
            size += count;
        }
    }
}
