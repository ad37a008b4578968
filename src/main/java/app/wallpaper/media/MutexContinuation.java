/*
 * Holds the suspension state for AerialBackdrop.refreshDaily. It keeps the O3.a value, the state
 * and the result across suspensions. On resume it sets the top bit of flags and calls refreshDaily
 * with itself.
 */
package app.wallpaper.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexContinuation extends ContinuationImpl {
    public int flags;
    public O3.a mutex;
    public int state;
    public Object result;
    public final AerialBackdrop owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.refreshDaily(this);
    }

    public MutexContinuation(AerialBackdrop backdrop, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backdrop;
    }
}
