/*
 * Continuation frame for WallpaperFilm.captureSmallFrame. On resume, l stores the result, sets the
 * sign bit of label, and re-enters captureSmallFrame with null and this frame.
 */
package app.wallpaper;

public final class CoroutineContinuation extends m3.c_2 {
    public Object result;
    public int label;

    public CoroutineContinuation(k3.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WallpaperFilm.INSTANCE.copySmallFrame(null, this);
    }
}
