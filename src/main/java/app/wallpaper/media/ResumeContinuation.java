/*
 * Holds the suspension state for AerialBackdrop.showLiveFrost, keeping the current AerialBackdrop
 * across suspensions. On resume it sets the top bit of state and calls showLiveFrost with null and
 * itself.
 */
package app.wallpaper.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int state;
    public AerialBackdrop current;
    public Object result;
    public final AerialBackdrop owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.showLiveFrost(null, this);
    }

    public ResumeContinuation(AerialBackdrop backdrop, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backdrop;
    }
}
