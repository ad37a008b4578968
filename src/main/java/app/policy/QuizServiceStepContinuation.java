/*
 * Resume frame for ApiClient.syncQuizState: it keeps the service, a state word and the last
 * result, and l calls syncQuizState again, passing itself.
 */
package app.policy;

public final class QuizServiceStepContinuation extends m3.c_2 {
    public final ApiClient service;

    public int state;

    public Object result;

    public QuizServiceStepContinuation(ApiClient service, m3.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the top bit of state; a suspension marker is returned unwrapped, any other value is
        // wrapped in f3.j_2.
        this.state |= Integer.MIN_VALUE;
        Object coroutine_suspended = this.service.syncQuizState(null, this);
        if (coroutine_suspended == l3.a.COROUTINE_SUSPENDED) {
            return coroutine_suspended;
        }
        return new f3.j_2(coroutine_suspended);
    }

}
