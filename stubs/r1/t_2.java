/*
 * Stand-in for androidx.media3.datasource.cache.SimpleCacheSpan under R8's name r1.t_2: a cache
 * span the stand-in SimpleCache (r1.s_2) holds in a file of its own.
 */
package r1;

import java.io.File;

public final class t_2 extends i_2 {
    public t_2(String key, long position, long length, long lastTouchTimestamp, File file) {
        super(key, position, length, lastTouchTimestamp, file);
    }
}
