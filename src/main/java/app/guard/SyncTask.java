/*
 * Suspend lambdas that push a local change to the TV API, the body chosen by kind. Only kind 10 is
 * written, the one its caller builds: after a PIN change on a bound device (PinChangeHandler mode
 * 0, as new SyncTask(10, policyUiState, newPin, messageState, null, false)) the new PIN goes to the
 * cloud through the program's own password push (DeviceTaskCoroutine variant 1, PUT
 * /devices/current/password, on the IO dispatcher). Until the push has gone through the store's
 * pending_password_sync flag is set, which PolicySyncTask reads to keep the local PIN instead of
 * the cloud's older one; a push that went through clears it (SessionController
 * .clearPendingPasswordSync), a refused one leaves it set and puts the generic failure line
 * (2131493141) in the caller's message state.
 */
package app.guard;

import app.policy.DeviceTaskCoroutine;
import app.policy3.SessionController;
import app.policy3.TvStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /** Kind 10: the policy state the change was made under (PolicyUiState). */
    public final Object state;
    /** Kind 10: the new PIN. */
    public final Object value;
    /** Kind 10: the caller's message state (a string id or null). */
    public final Object target;
    /** Kept as the caller passes it; kind 10 does not read it. */
    public final boolean flag;
    public int label;

    public SyncTask(int kind, Object state, Object value, Object target, Continuation completion, boolean flag) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SyncTask(this.kind, this.state, this.value, this.target, completion, this.flag);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                TvStore.encodeBool("pending_password_sync", true);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        new DeviceTaskCoroutine((String) this.value, null, 1), this);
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
        if (f3.j_2.a(result) == null) {
            SessionController.INSTANCE.clearPendingPasswordSync();
        } else {
            ((D.f0_2) this.target).setValue(2131493141);
        }
        return Unit.INSTANCE;
    }
}
