/*
 * Holds the suspension state for AerialBackdrop.prepareLiveBlur, keeping the bitmap and the current
 * AerialBackdrop across suspensions. On resume it stores the result, sets the top bit of state and
 * calls prepareLiveBlur with null and itself.
 */
package app.wallpaper.media;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public AerialBackdrop current;
    public int state;
    public Object result;
    public final AerialBackdrop owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.prepareLiveBlur(null, this);
    }

    public BitmapContinuation(AerialBackdrop backdrop, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backdrop;
    }
}
