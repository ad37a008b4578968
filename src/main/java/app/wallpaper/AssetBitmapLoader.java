/*
 * Suspend block with two jobs chosen by kind. Kind 0 looks up the VideoStore entry whose key
 * equals assetPath and returns it or null. Any other kind decodes assetPath from the app's assets
 * into a wrapped bitmap or null. invoke first calls create to make a fresh copy bound to the
 * caller's continuation, then runs that copy's invokeSuspend with UnitValue, so the work always
 * runs on the copy.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.coroutines.TaskScope;
import app.policy3.ResultUtils;
import app.wallpaper.media.VideoEntry;
import app.wallpaper.media.VideoStore;
import kotlin.coroutines.Continuation;
import core.UnitValue;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import runtime.Checks;
import streams.StringResources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public final class AssetBitmapLoader extends SuspendLambda implements TwoArgFunction {
    public final int kind;
    public final Context context;
    public final String assetPath;

    public AssetBitmapLoader(int kind, Context context, String assetPath, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        int kind = this.kind;
        TaskScope scope = (TaskScope) obj;
        Continuation continuation = (Continuation) obj_2;
        switch (kind) {
            case 0:
                // Both branches are identical; the kind is carried into the copy by create.
                return ((AssetBitmapLoader) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((AssetBitmapLoader) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj_2, Continuation continuation) {
        Continuation continuation_ = continuation;
        switch (this.kind) {
            case 0:
                String assetPath_1_ = this.assetPath;
                return new AssetBitmapLoader(0, this.context, assetPath_1_, continuation_);
            default:
                String assetPath_ = this.assetPath;
                // Any kind other than 0 is copied as kind 1, so the copy takes the decode branch
                // just as the original would.
                return new AssetBitmapLoader(1, this.context, assetPath_, continuation_);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj_3) {
        int kind = this.kind;
        Object found_ = null;
        String assetPath_1_ = this.assetPath;
        Context context2_ = this.context;
        switch (kind) {
            case 0:
                // A failed incoming result is rethrown before any work starts.
                ResultUtils.throwOnFailure(obj_3);
                Iterator fn_ = VideoStore.instance.loadAll(context2_).iterator();
                while (fn_.hasNext()) {
                    Object t_ = fn_.next();
                    // The first entry with a matching key wins; if none matches, found_ stays null
                    // and null is returned.
                    if (Checks.isEqual(((VideoEntry) t_).key, assetPath_1_)) {
                        found_ = t_;
                        break;
                    }
                }
                return found_;
            default:
                ResultUtils.throwOnFailure(obj_3);
                // any I/O failure while opening, reading or closing the asset yields no image
                try {
                    InputStream open_ = context2_.getAssets().open(assetPath_1_);
                    W.h_2 image_;
                    try {
                        Bitmap decodeStream_ = BitmapFactory.decodeStream(open_);
                        // BitmapFactory returns null for data it cannot decode, which yields no
                        // image rather than an error.
                        image_ = decodeStream_ != null ? new W.h_2(decodeStream_) : null;
                    } catch (Throwable trs_) {
                        try {
                            throw trs_;
                        } catch (Throwable resources_) {
                            // On a decode failure the stream is closed with the original throwable
                            // passed along, then rethrown; an IOException is caught below, and
                            // anything else propagates.
                            StringResources.closeFinally(open_, trs_);
                            throw resources_;
                        }
                    }
                    StringResources.closeFinally(open_, null);
                    return image_;
                } catch (IOException e) {
                    // found_ is still null in this branch, so the result is null.
                    return found_;
                }
        }
    }
}
