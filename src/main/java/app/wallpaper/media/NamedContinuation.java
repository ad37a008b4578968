/*
 * Holds the suspension state for AerialBackdrop.requestFilmCover, keeping the name, state and
 * source across suspensions. On resume it stores the result, sets the top bit of state and calls
 * requestFilmCover again with null arguments and itself.
 */
package app.wallpaper.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public String name;
    public int state;
    public Object result;
    public Object source;
    public final AerialBackdrop owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestFilmCover(null, null, null, this);
    }

    public NamedContinuation(AerialBackdrop backdrop, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backdrop;
    }
}
