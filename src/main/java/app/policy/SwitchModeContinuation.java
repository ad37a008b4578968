/*
 * Holds the resume state for PolicyMode.switchMode. invokeSuspend stores the resumed value, sets
 * label's top bit and re-enters switchMode with this continuation, returning whatever it gives.
 * The mode field is not touched here.
 */
package app.policy;

import app.policy3.BindingMode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchModeContinuation extends ContinuationImpl {

   public BindingMode mode;
   public Object result;
   public int label;
   public final PolicyMode owner;

   public SwitchModeContinuation(PolicyMode policyMode, ContinuationImpl continuation) {
      super(continuation);
      this.owner = policyMode;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.switchMode(null, null, false, this);
   }
}
