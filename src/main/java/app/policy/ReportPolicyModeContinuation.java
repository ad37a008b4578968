/*
 * Holds the resume state for the static PolicyMode.reportPolicyMode. invokeSuspend stores the
 * resumed value, sets label's top bit and re-enters that method with this object, returning its
 * value unwrapped.
 */
package app.policy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportPolicyModeContinuation extends ContinuationImpl {

   public Object result;
   public int label;

   public ReportPolicyModeContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      PolicyMode policy = PolicyMode.INSTANCE;
      return PolicyMode.reportPolicyMode(this);
   }
}
