/*
 * Holds the resume state for ApiClient.isBoundToBackend. invokeSuspend records the resumed value,
 * sets label's top bit and calls back into that method with this object. A returned
 * COROUTINE_SUSPENDED passes straight through, and any other result is wrapped in f3.j_2.
 */
package app.policy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsBoundToBackendContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final ApiClient owner;

   public IsBoundToBackendContinuation(ApiClient apiClient, ContinuationImpl continuation) {
      super(continuation);
      this.owner = apiClient;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object objIsBoundToBackend = this.owner.isBoundToBackend(null, this);
      return objIsBoundToBackend == CoroutineSingletons.COROUTINE_SUSPENDED ? objIsBoundToBackend : new f3.j_2(objIsBoundToBackend);
   }
}
