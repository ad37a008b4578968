/*
 * Resumable state for PrefetchCache.prefetch: l() stores the result, sets the sign bit of flags
 * and calls prefetch again with this object.
 */
package app.wallpaper;

public final class WallpaperContinuation extends m3.c_2 {
    public final PrefetchCache owner;
    public Object result;
    public int flags;

    public WallpaperContinuation(PrefetchCache owner, m3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.prefetch(null, null, 0L, this);
    }
}
