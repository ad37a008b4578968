/*
 * Holds the resume state for GrantEventHandler.handleGrant, with currentItem and index fields
 * alongside result and label. invokeSuspend saves the resumed value, sets label's top bit and
 * re-enters handleGrant, returning its result unwrapped.
 */
package app.policy;

import app.policy3.GrantEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleGrantContinuation extends ContinuationImpl {

   public GrantEvent currentItem;
   public int index;
   public Object result;
   public int label;
   public final GrantEventHandler owner;

   public HandleGrantContinuation(GrantEventHandler grantEventHandler, Continuation continuation) {
      super(continuation);
      this.owner = grantEventHandler;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleGrant(null, this);
   }
}
