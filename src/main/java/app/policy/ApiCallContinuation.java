/*
 * Resumes ApiClient.uploadDeviceInfo after a suspension. l stores the resumed value, sets label's
 * top bit and calls the method again with this continuation.
 */
package app.policy;

public final class ApiCallContinuation extends m3.c_2 {
    public int label;
    public Object result;
    public final ApiClient apiClient;

    public ApiCallContinuation(ApiClient apiClient, m3.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objUploadDeviceInfo = this.apiClient.uploadDeviceInfo(null, this);
        // A COROUTINE_SUSPENDED return passes up unchanged. Any other value is wrapped in f3.j_2.
        if (objUploadDeviceInfo == l3.a.COROUTINE_SUSPENDED) {
            return objUploadDeviceInfo;
        }
        return new f3.j_2(objUploadDeviceInfo);
    }
}
