/*
 * Stand-in for androidx.media3.datasource.cache.CacheSpan under R8's name r1.i_2: a run of bytes of
 * one cached key. h key, i position, j length, k isCached, l file, m lastTouchTimestamp; a(other)
 * is compareTo (by key, then position), which a cache evictor falls back on.
 */
package r1;

import java.io.File;

public class i_2 implements Comparable<i_2> {
    public final String h;
    public final long i;
    public final long j;
    public final boolean k;
    public final File l;
    public final long m;

    public i_2(String key, long position, long length, long lastTouchTimestamp, File file) {
        this.h = key;
        this.i = position;
        this.j = length;
        this.k = file != null;
        this.l = file;
        this.m = lastTouchTimestamp;
    }

    /** compareTo(other). */
    public int a(i_2 other) {
        if (!h.equals(other.h)) {
            return h.compareTo(other.h);
        }
        return Long.compare(i, other.i);
    }

    @Override
    public int compareTo(i_2 other) {
        return a(other);
    }
}
