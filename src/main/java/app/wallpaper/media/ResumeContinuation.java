/*
 * Holds the suspension state for PhotoCache.showLiveFrame, keeping the current PhotoCache across
 * suspensions. On resume it sets the top bit of state and calls showLiveFrame with null and
 * itself.
 */
package app.wallpaper.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int state;
    public PhotoCache current;
    public Object result;
    public final PhotoCache owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.showLiveFrame(null, this);
    }

    public ResumeContinuation(PhotoCache photoCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = photoCache;
    }
}
