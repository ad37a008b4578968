/*
 * The import that follows a granted storage permission (StorageResultCallback, mode 0): with the
 * USB stick and shared storage now readable, the activation runs again, and its scan of the
 * storage volumes finds a license.json put there. Kind 0 is the only kind constructed.
 */
package app.home;

import app.orchard.tv.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LicenseImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int kind;
    private int label;

    public LicenseImportCoroutine(MainActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LicenseImportCoroutine(activity, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LicenseImportCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = MainActivity.runActivation(activity, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
