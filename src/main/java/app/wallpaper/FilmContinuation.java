/*
 * Resumable state for PrefetchCache.loadFrame: the public fields carry that method's locals across
 * a suspension, and l() records the resumed result, sets the sign bit of flags and calls loadFrame
 * again with this object as its continuation.
 */
package app.wallpaper;

public final class FilmContinuation extends m3.c_2 {
    public final PrefetchCache owner;
    public String fileName;
    public String sourcePath;
    public Object result;
    public long startedAt;
    public int flags;
    public long budget;

    public FilmContinuation(PrefetchCache owner, m3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.loadFrame(null, null, 0L, this);
    }
}
