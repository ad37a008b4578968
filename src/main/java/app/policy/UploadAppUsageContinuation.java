/*
 * Holds the resume state for ApiClient.uploadAppUsage. invokeSuspend saves the resumed value, sets
 * label's top bit and calls uploadAppUsage again with this continuation. COROUTINE_SUSPENDED is
 * returned as is, and any other result is wrapped in f3.j_2.
 */
package app.policy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadAppUsageContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final ApiClient owner;

   public UploadAppUsageContinuation(ApiClient apiClient, ContinuationImpl continuation) {
      super(continuation);
      this.owner = apiClient;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object objUploadAppUsage = this.owner.uploadAppUsage(null, this);
      return objUploadAppUsage == CoroutineSingletons.COROUTINE_SUSPENDED ? objUploadAppUsage : new f3.j_2(objUploadAppUsage);
   }
}
