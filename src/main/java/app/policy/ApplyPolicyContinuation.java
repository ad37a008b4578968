/*
 * Resumes a suspended ApiClient.reportPolicyMode call, storing the result it is given and calling
 * the method again with this continuation so it can carry on.
 */
package app.policy;

public final class ApplyPolicyContinuation extends m3.c_2 {
    public Object result;
    public int label;
    public final ApiClient client;

    public ApplyPolicyContinuation(ApiClient client, m3.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.client.reportPolicyMode(null, 0L, false, null, null, null, null, null, null, null, null, this);
        // A suspension is returned unchanged; a finished value is wrapped in f3.j_2 for the
        // waiting completion.
        if (outcome == l3.a.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new f3.j_2(outcome);
    }
}
