/*
 * Resumes a suspended ApiClient.syncStep call, saving the result it is given and running the
 * method again so it can pick up where it left off.
 */
package app.policy;

public final class SyncStepContinuation extends m3.c_2 {
    public Object result;
    public int label;
    public final ApiClient client;

    public SyncStepContinuation(ApiClient client, m3.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.client.syncStep(this);
        // The suspend marker is passed up unchanged so the caller keeps waiting; any other value
        // is wrapped in a new f3.j_2.
        if (outcome == l3.a.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new f3.j_2(outcome);
    }
}
