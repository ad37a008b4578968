/*
 * Blurs a bitmap off-thread through BitmapFilters.makeBlurredThumb, with the kind given at
 * construction. Kind 0 returns a FramePair of the original and its blurred copy. Kinds 1 and 2
 * return only the blurred bitmap. invoke makes a fresh copy through create and runs it with Unit.
 */
package app.wallpaper.media;

import android.graphics.Bitmap;

import app.policy3.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FrameProcessJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final int kind;

    public FrameProcessJob(Bitmap bitmap, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F3.B_2 scope = (F3.B_2) obj;
        Continuation completion = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((FrameProcessJob) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FrameProcessJob) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FrameProcessJob) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The scope argument is dropped; only the bitmap and kind carry over to the copy.
                return new FrameProcessJob(this.$bitmap, continuation, 0);
            case 1:
                return new FrameProcessJob(this.$bitmap, continuation, 1);
            default:
                return new FrameProcessJob(this.$bitmap, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                return new FramePair(this.$bitmap, BitmapFilters.makeBlurredThumb(this.$bitmap));
            case 1:
                ResultUtils.throwOnFailure(obj);
                // Reading BitmapFilters.matrix only loads BitmapFilters if needed; the value
                // itself is not used.
                float[] matrix = BitmapFilters.shadeAlphas;
                return BitmapFilters.makeBlurredThumb(this.$bitmap);
            default:
                ResultUtils.throwOnFailure(obj);
                float[] matrix2 = BitmapFilters.shadeAlphas;
                return BitmapFilters.makeBlurredThumb(this.$bitmap);
        }
    }
}
