/*
 * Resume frame for ApiClient.runStartupChecks; l saves the result, sets the top bit of state and
 * returns runStartupChecks(this) directly, with no suspension check or wrapping.
 */
package app.policy;

public final class ServiceFetchContinuation extends m3.c_2 {
    public final ApiClient service;

    public int count;

    public Object data;

    public boolean flag;

    public String key;

    public int state;

    public Object result;

    public ServiceFetchContinuation(ApiClient service, m3.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.runStartupChecks(this);
    }

}
