/*
 * Resume frame for ApiClient.syncState that saves the incoming result and calls syncState again,
 * passing itself.
 */
package app.policy;

public final class SyncServiceStepContinuation extends m3.c_2 {
    public final ApiClient service;

    public int state;

    public Object result;

    public SyncServiceStepContinuation(ApiClient service, m3.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the top bit first; a suspension marker passes through unwrapped, anything else is
        // wrapped in f3.j_2.
        this.state |= Integer.MIN_VALUE;
        Object coroutine_suspended = this.service.syncState(null, this);
        if (coroutine_suspended == l3.a.COROUTINE_SUSPENDED) {
            return coroutine_suspended;
        }
        return new f3.j_2(coroutine_suspended);
    }

}
