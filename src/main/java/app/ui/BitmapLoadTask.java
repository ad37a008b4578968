/*
 * Coroutine bodies of one R8 kind group over three captured states: new BitmapLoadTask(a, b, c,
 * completion, kind). The kinds built:
 * - 1 (DetailComponents.startVerification; states load, token, bitmap): fetches the remote-unlock
 *   QR off the main thread (QuizCoroutine 17: POST /v1/device/unlock-token, then the QR image or a
 *   locally rendered one). With a token and a picture the token and bitmap are stored and the
 *   screen WAITING for the parent; no device token gives UNAVAILABLE; any other failure FAILED.
 * - 0 (RestrictionScreen's effect keyed on the token; states token, unlocked, load): while a token
 *   is shown, asks the gateway every POLL_MS whether the parent has unlocked it (AvatarBackgroundTask
 *   0: GET /v1/device/unlock-status -> (unlocked, valid)). Unlocked sets the unlocked state; a
 *   token no longer valid makes the screen EXPIRED. A new token restarts the effect.
 * - 2 (DetailComponents.bitmapPreviewCard; states loading, bitmap, label): loads the bind QR
 *   (GatewayClient.getBindQrBitmap) and the pair code beside it off the main thread; loading is
 *   true meanwhile and false after, with the bitmap left null when there is none.
 * The bitmaps are stored as android.graphics.Bitmap.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import app.policy.QuizCoroutine;
import app.quiz.GatewayClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class BitmapLoadTask extends SuspendLambda implements u3.e_2, u3.Function2, app.function.Function2 {
    /** How often kind 0 asks whether the shown unlock token was used. */
    public static final long POLL_MS = 2000L;

    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;
    private int label;

    public BitmapLoadTask(Object a, Object b, Object c, Continuation completion, int kind) {
        super(2, completion);
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BitmapLoadTask(a, b, c, completion, kind);
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return ((BitmapLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return f(scope, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 0: {
                MutableState<String> token = (MutableState<String>) a;
                MutableState<Boolean> unlocked = (MutableState<Boolean>) b;
                MutableState<LoadState> load = (MutableState<LoadState>) c;
                while (true) {
                    switch (label) {
                        case 0:
                            ResultKt.throwOnFailure(result);
                            String shown = token.getValue();
                            if (shown == null || shown.trim().isEmpty()) {
                                return Unit.INSTANCE;
                            }
                            label = 1;
                            result = DelayKt.delay(POLL_MS, this);
                            if (result == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            ResultKt.throwOnFailure(result);
                            label = 2;
                            result = BuildersKt.withContext(Dispatchers.getIO(), new AvatarBackgroundTask(token, null, 0), this);
                            if (result == suspended) {
                                return suspended;
                            }
                            break;
                        case 2: {
                            ResultKt.throwOnFailure(result);
                            f3.Pair answer = (f3.Pair) result;
                            if (answer != null) {
                                if (Boolean.TRUE.equals(answer.first)) {
                                    unlocked.setValue(Boolean.TRUE);
                                    return Unit.INSTANCE;
                                }
                                if (Boolean.FALSE.equals(answer.second)) {
                                    load.setValue(LoadState.EXPIRED);
                                    return Unit.INSTANCE;
                                }
                            }
                            // Ask again after the next pause.
                            label = 0;
                            result = Unit.INSTANCE;
                            break;
                        }
                        default:
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                }
            }
            case 1: {
                MutableState<LoadState> load = (MutableState<LoadState>) a;
                MutableState<String> token = (MutableState<String>) b;
                MutableState<Bitmap> bitmap = (MutableState<Bitmap>) c;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        result = BuildersKt.withContext(Dispatchers.getIO(), new QuizCoroutine(2, null, 17), this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                f3.Pair unlock = (f3.Pair) result;
                if (unlock == null) {
                    load.setValue(GatewayClient.getDeviceToken() == null ? LoadState.UNAVAILABLE : LoadState.FAILED);
                    return Unit.INSTANCE;
                }
                Bitmap qr = (Bitmap) unlock.second;
                token.setValue((String) unlock.first);
                bitmap.setValue(qr);
                load.setValue(qr != null ? LoadState.WAITING : LoadState.FAILED);
                return Unit.INSTANCE;
            }
            default: {
                MutableState<Boolean> loading = (MutableState<Boolean>) a;
                MutableState<Bitmap> bitmap = (MutableState<Bitmap>) b;
                MutableState<String> pairLabel = (MutableState<String>) c;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        loading.setValue(Boolean.TRUE);
                        label = 1;
                        kotlin.jvm.functions.Function2<Object, Object, Object> fetch = (scope, continuation) ->
                                new f3.g_2(GatewayClient.INSTANCE.getBindQrBitmap(), GatewayClient.INSTANCE.getPairCode());
                        result = BuildersKt.withContext(Dispatchers.getIO(), fetch, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                f3.Pair loaded = (f3.Pair) result;
                bitmap.setValue((Bitmap) loaded.first);
                pairLabel.setValue((String) loaded.second);
                loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
