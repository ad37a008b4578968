/*
 * Pairs a fixed cache source with a Counter created at zero for each holder.
 */
package app.effects;

import app.cache.CacheSource;
import app.compose.state.Counter;

public final class PageCacheHolder {
    public final CacheSource source;

    public final Counter counter = new Counter(0);

    public PageCacheHolder(CacheSource source) {
        this.source = source;
    }
}
