/*
 * Background job of the home screen, chosen by kind. Kind 2 (ViewModelLaunchLambda, when the home
 * screen refreshes its apps) tells the TV API which policy mode is in force
 * (PolicyMode.reportPolicyMode); the request's result is not needed here.
 */
package app.remote;

import app.home.HomeViewModel;
import app.policy.PolicyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoteModeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final int kind;
    public int label;

    public RemoteModeUpdater(HomeViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoteModeUpdater(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoteModeUpdater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            app.policy3.ResultUtils.throwOnFailure(result);
            this.label = 1;
            if (PolicyMode.reportPolicyMode(this) == suspended) {
                return suspended;
            }
        } else if (this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
