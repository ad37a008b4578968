/*
 * Looks up icons by a key built from name with D3.i_2.t1. An empty key returns null, a cache hit
 * is returned directly, and a miss runs an ImageLoader through F3.E_2.y.
 */
package app.policy;

import android.content.Context;

public abstract class IconCache {
    /**
     * Kind 0 uses the default size of 1 per entry, so the cache holds at most 8 icons.
     */
    public static final BitmapCache cache = new BitmapCache(8, 0);

    public static final Object loadIcon(Context context, String name, m3.c_2 continuation) {
        String key = D3.i_2.t1(name).toString();
        if (key.length() == 0) {
            return null;
        }
        W.h_2 cached = (W.h_2) cache.get(key);
        if (cached != null) {
            return cached;
        }
        M3.e_2 dispatcher = F3.N_2.a;
        return F3.E_2.y(M3.d_2.j, new ImageLoader(0, context, key, null), continuation);
    }
}
