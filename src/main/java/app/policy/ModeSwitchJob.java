/*
 * Background job QuizToggler launches after the quiz is switched on or off (kind 1, the new
 * enabled flag captured): the policy state is published again so the screens that offer the quiz
 * challenge follow the switch.
 */
package app.policy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final int kind;

    public ModeSwitchJob(boolean enabled, Continuation completion, int kind) {
        super(2, completion);
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ModeSwitchJob(this.enabled, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModeSwitchJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.policy3.ResultUtils.throwOnFailure(result);
        PolicyMode.INSTANCE.publish();
        return Unit.INSTANCE;
    }
}
