/*
 * Holds the suspension state for AerialBackdrop.refreshLiveBlur, keeping the current AerialBackdrop
 * across suspensions. On resume it sets the top bit of state and calls refreshLiveBlur with itself.
 */
package app.wallpaper.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int state;
    public AerialBackdrop current;
    public Object result;
    public final AerialBackdrop owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshLiveBlur(this);
    }

    public OwnerContinuation(AerialBackdrop backdrop, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backdrop;
    }
}
