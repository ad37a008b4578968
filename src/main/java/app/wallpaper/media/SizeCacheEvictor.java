/*
 * Keeps cache spans in a TreeSet ordered by a KeyComparator, along with the running total of their
 * j sizes. When adding would exceed CacheLimits.maxBytes, it removes spans from the front of that
 * order through the cache.
 */
package app.wallpaper.media;

import app.update.KeyComparator;
import app.wallpaper.DefaultValueSupplier;

import java.util.TreeSet;

public final class SizeCacheEvictor {
    public final TreeSet spans;
    public long totalSize;

    public SizeCacheEvictor(DefaultValueSupplier supplier) {
        app.compose.lambda.ComposeLambdaSet order = new app.compose.lambda.ComposeLambdaSet(22);
        KeyComparator comparator = new KeyComparator(1, order);
        this.spans = new TreeSet<>(comparator);
    }

    // Removes spans from the front of the ordering until the extra bytes fit under the limit.
    public final void evictUntilFits(r1.b_2 cache, long extra) {
        v3.j_2.e("cache", cache);
        long longValue = Long.valueOf(CacheLimits.maxBytes).longValue();
        // Example: with a limit of 100, a total of 90 and extra of 20, 110 > 100, so the first
        // span is removed. Within this class, the loop condition changes only through
        // onSpanRemoved.
        while (this.totalSize + extra > longValue && !this.spans.isEmpty()) {
            r1.i_2 first = (r1.i_2) this.spans.first();
            r1.s_2 simpleCache = (r1.s_2) cache;
            // The removal runs while holding the cache's monitor.
            synchronized (simpleCache) {
                simpleCache.m(first);
            }
        }
    }

    public final void onSpanAdded(r1.s_2 cache, r1.t_2 span) {
        this.spans.add(span);
        this.totalSize += span.j;
        // Eviction runs with extra 0 right after adding, so the new span can itself be evicted if
        // it sorts first.
        evictUntilFits(cache, 0L);
    }

    public final void onSpanRemoved(r1.s_2 cache, r1.i_2 span) {
        v3.j_2.e("span", span);
        this.spans.remove(span);
        // Subtracting the same j that onSpanAdded added keeps totalSize equal to the sum over the
        // tracked spans.
        this.totalSize -= span.j;
    }
}
