/*
 * Holds the suspension state for AerialBackdrop.loadFilmCover, keeping the name across suspensions.
 * On resume it sets the top bit of flags and calls loadFilmCover with null and itself.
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

    public StringArgContinuation(AerialBackdrop backdrop, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backdrop;
    }
}
