/*
 * Holds the resume state for ApiClient.pingBackend. invokeSuspend saves the resumed value, sets
 * label's top bit and re-enters pingBackend with this continuation. COROUTINE_SUSPENDED passes
 * straight through, and any other result is wrapped in f3.j_2.
 */
package app.policy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PingBackendContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final ApiClient owner;

   public PingBackendContinuation(ApiClient apiClient, ContinuationImpl continuation) {
      super(continuation);
      this.owner = apiClient;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object objPingBackend = this.owner.pingBackend(null, this);
      return objPingBackend == CoroutineSingletons.COROUTINE_SUSPENDED ? objPingBackend : new f3.j_2(objPingBackend);
   }
}
