/*
 * Holds the resume state for ApiClient.fetchServerTime, which takes only the continuation.
 * invokeSuspend saves the resumed value, sets label's top bit and calls back in.
 * COROUTINE_SUSPENDED passes through, and any other result is wrapped in f3.j_2.
 */
package app.policy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchServerTimeContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final ApiClient owner;

   public FetchServerTimeContinuation(ApiClient apiClient, ContinuationImpl continuation) {
      super(continuation);
      this.owner = apiClient;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object objFetchServerTime = this.owner.fetchServerTime(this);
      return objFetchServerTime == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchServerTime : new f3.j_2(objFetchServerTime);
   }
}
