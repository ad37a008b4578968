/*
 * Suspend lambdas of the lock screen's policy flows, the body chosen by kind. Only kind 8 is
 * written, the one its caller builds: the lock screen's "enter TV" (PolicyEnterAction variant 1,
 * the message already cleared) starts the session that waits for the child's confirmation
 * (PolicyMode.confirmPendingGrant, off the main thread as QuizCoroutine label 12 runs it); when no
 * session runs afterwards the generic failure line (2131493141) goes into the message state, as
 * the lock screen's "enter study" reports its failure. Read from PolicyEnterAction.
 */
package app.guard;

import app.policy.QuizCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PolicyFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The lock screen's policy state when the flow was started (PolicyUiState). */
    public final Object uiState;
    /** The lock screen's message state (a string id or null). */
    public final D.f0_2 messageState;
    public final int kind;
    public int label;

    public PolicyFlowLambda(Object uiState, D.f0_2 messageState, Continuation completion, int kind) {
        super(2, completion);
        this.uiState = uiState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PolicyFlowLambda(this.uiState, this.messageState, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PolicyFlowLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new QuizCoroutine(2, null, 12), this);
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
        if (!Boolean.TRUE.equals(result)) {
            this.messageState.setValue(2131493141);
        }
        return Unit.INSTANCE;
    }
}
