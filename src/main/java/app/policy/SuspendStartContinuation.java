/*
 * Resumption frame for DeviceLinkApi.startPairSession. It records the resumed result, sets the top
 * bit of label and calls startPairSession again with null arguments and itself. The suspend marker
 * is passed through; any other result is wrapped in FailureUtil.
 */
package app.policy;

import app.lang.FailureUtil;
import app.coroutines.intrinsics.CoroutineSuspend;
import app.coroutines.ContinuationBase;

public final class SuspendStartContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ApiClient api;

    public SuspendStartContinuation(ApiClient deviceLinkApi, ContinuationBase completion) {
        super(completion);
        this.api = deviceLinkApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object started = this.api.startPairSession(null, null, this);
        return started == CoroutineSuspend.COROUTINE_SUSPENDED ? started : new FailureUtil(started);
    }
}
