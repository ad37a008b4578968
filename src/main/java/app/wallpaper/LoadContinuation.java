/*
 * Holds the saved locals of decodeKeyFrame between suspensions and resumes that function when the
 * awaited result arrives.
 */
package app.wallpaper;

import kotlin.coroutines.Continuation;
import app.coroutines.ContinuationBase;

/**
 * Continuation state for WallpaperPreviewKt.decodeKeyFrame; label carries the resume flag.
 */
public final class LoadContinuation extends ContinuationBase {
    public long endTime;
    public int index;
    public int count;
    public int label;
    public Object result;
    public String path;
    public long startTime;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters decodeKeyFrame with this continuation as its last argument; the other
        // arguments are null or zero here.
        return WallpaperFilm.INSTANCE.decodeKeyFrame(null, null, 0L, 0, 0, false, this);
    }

    public LoadContinuation(Continuation completion) {
        super(completion);
    }
}
