/*
 * The effect of AvatarComposables.AvatarPhotoSection, keyed on its value and the dark-theme flag:
 * the avatar's photo frames (the assets AvatarComposables.frameUrls names, policy/avatar/frame_NNN
 * .webp) are decoded off the main thread into the LogBuffer the first time, then played in a loop
 * into the bitmap state at FRAME_MS a frame. When no frame can be read (the assets are not in the
 * APK) the bitmap stays empty and the fallback state is set, so the section shows the drawn mascot
 * (AvatarToggle) instead. The dark flag is only the effect's key: it restarts the loop.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.MutableState;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class RetryingFetchTask extends SuspendLambda implements u3.e_2, u3.Function2, app.function.Function2 {
    /** The frame time of the avatar loop (24 frames a second; the code gives none). */
    public static final long FRAME_MS = 1000L / 24;

    public final boolean dark;
    public final LogBuffer buffer;
    public final Context context;
    public final MutableState bitmap;
    public final MutableState fallback;
    private int label;
    private int frame;

    public RetryingFetchTask(boolean dark, LogBuffer buffer, Context context, MutableState bitmap, MutableState fallback,
                             Continuation completion) {
        super(2, completion);
        this.dark = dark;
        this.buffer = buffer;
        this.context = context;
        this.bitmap = bitmap;
        this.fallback = fallback;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RetryingFetchTask(dark, buffer, context, bitmap, fallback, completion);
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return ((RetryingFetchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return f(scope, continuation);
    }

    /** Decodes every frame asset that can be read, in order; unreadable ones are left out. */
    private List<W.h_2> decodeFrames() {
        List<W.h_2> frames = new ArrayList<>();
        for (Object path : AvatarComposables.frameUrls) {
            try (InputStream in = context.getAssets().open((String) path)) {
                Bitmap decoded = BitmapFactory.decodeStream(in);
                if (decoded != null) {
                    frames.add(new W.h_2(decoded));
                }
            } catch (Exception e) {
                // a missing or unreadable frame is skipped
            }
        }
        return frames;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (buffer.loaded) {
                        label = 2;
                        result = null;
                        continue;
                    }
                    label = 1;
                    kotlin.jvm.functions.Function2<Object, Object, Object> decode = (scope, continuation) -> decodeFrames();
                    result = BuildersKt.withContext(Dispatchers.getIO(), decode, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    continue;
                case 1:
                    ResultKt.throwOnFailure(result);
                    buffer.frames.clear();
                    buffer.frames.addAll((List<W.h_2>) result);
                    buffer.loaded = true;
                    label = 2;
                    continue;
                case 2:
                    if (buffer.frames.isEmpty()) {
                        bitmap.setValue(null);
                        fallback.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    fallback.setValue(Boolean.FALSE);
                    frame = 0;
                    label = 3;
                    continue;
                case 3:
                    bitmap.setValue(buffer.frames.get(frame));
                    label = 4;
                    result = DelayKt.delay(FRAME_MS, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    continue;
                case 4:
                    ResultKt.throwOnFailure(result);
                    frame = (frame + 1) % buffer.frames.size();
                    label = 3;
                    continue;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
