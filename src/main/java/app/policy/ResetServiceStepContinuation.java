/*
 * Resume frame for ApiClient.resetDevice; l saves the result and calls resetDevice again, passing
 * itself.
 */
package app.policy;

public final class ResetServiceStepContinuation extends m3.c_2 {
    public final ApiClient service;

    public int state;

    public Object result;

    public ResetServiceStepContinuation(ApiClient service, m3.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The call passes null as its argument; a suspension marker returns unwrapped, any other
        // value is wrapped in f3.j_2.
        Object coroutine_suspended = this.service.resetDevice(null, this);
        if (coroutine_suspended == l3.a.COROUTINE_SUSPENDED) {
            return coroutine_suspended;
        }
        return new f3.j_2(coroutine_suspended);
    }

}
