/*
 * Holds the suspension state for PhotoCache.loadFilmFrame, keeping the name across suspensions. On
 * resume it sets the top bit of flags and calls loadFilmFrame with null and itself.
 */
package app.wallpaper.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringArgContinuation extends ContinuationImpl {
    public String name;
    public int flags;
    public Object result;
    public final AerialBackdrop owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadFilmCover(null, this);
    }

    public StringArgContinuation(AerialBackdrop photoCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = photoCache;
    }
}
