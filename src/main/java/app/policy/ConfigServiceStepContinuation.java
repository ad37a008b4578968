/*
 * Resume frame for ApiClient.settleQuizSession; l saves the result and calls that method again,
 * passing itself.
 */
package app.policy;

public final class ConfigServiceStepContinuation extends m3.c_2 {
    public final ApiClient service;

    public int state;

    public Object result;

    public ConfigServiceStepContinuation(ApiClient service, m3.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The call passes null and zeros as the session arguments, so only this object carries
        // anything forward; a suspension marker is returned unwrapped.
        Object coroutine_suspended = this.service.settleQuizSession(null, 0, 0, 0L, this);
        if (coroutine_suspended == l3.a.COROUTINE_SUSPENDED) {
            return coroutine_suspended;
        }
        return new f3.j_2(coroutine_suspended);
    }

}
