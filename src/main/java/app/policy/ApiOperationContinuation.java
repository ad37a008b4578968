/*
 * Resumes ApiClient.fetchLatestPolicy after a suspension. l stores the resumed value, sets label's
 * top bit and calls the method again with this continuation.
 */
package app.policy;

public final class ApiOperationContinuation extends m3.c_2 {
    public int label;
    public Object result;
    public final ApiClient apiClient;

    public ApiOperationContinuation(ApiClient apiClient, m3.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objFetchLatestPolicy = this.apiClient.fetchLatestPolicy(null, this);
        // A suspension marker is returned as is. A finished value is wrapped in f3.j_2 for the
        // caller.
        if (objFetchLatestPolicy == l3.a.COROUTINE_SUSPENDED) {
            return objFetchLatestPolicy;
        }
        return new f3.j_2(objFetchLatestPolicy);
    }
}
