/*
 * A two-argument suspending task that, when run, calls GatewayClient.Api.reload if the captured
 * BindState is bound and GatewayClient.Api.load otherwise. It wraps the outcome, or a caught
 * failure, in f3.j_2. f is the entry point: it asks i for a fresh copy that carries the new scope
 * and continuation, then drives that copy's l with f3.n_2.a. Each copy keeps the variant and the
 * BindState.
 */
package app.ui;

import app.quiz.BindState;
import app.quiz.GatewayClient;

public final class SuspendLoadTask extends m3.i_2 implements u3.e_2 {
   /**
    * Set by i on the copy it returns; l reads it back.
    */
   public Object scope;
   public final int variant;
   public final BindState bindState;

   public SuspendLoadTask(BindState bindState, k3.c_2 continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.bindState = bindState;
   }

   @Override
   public final Object f(Object scopeArg, Object continuationArg) {
      int kind = this.variant;
      F3.B_2 coroutineScope = (F3.B_2)scopeArg;
      k3.c_2 continuation = (k3.c_2)continuationArg;
      Object result;
      switch (kind) {
         case 0:
            // f works on a new instance on every call, so this object's own scope field is never
            // written by f.
            result = ((SuspendLoadTask)this.i(coroutineScope, continuation)).l(f3.n_2.a);
            break;
         default:
            result = ((SuspendLoadTask)this.i(coroutineScope, continuation)).l(f3.n_2.a);
      }

      return result;
   }

   @Override
   public final k3.c_2 i(Object scopeValue, k3.c_2 continuation) {
      int kind = this.variant;
      SuspendLoadTask task;
      switch (kind) {
         case 0:
            task = new SuspendLoadTask(this.bindState, continuation, 0);
            task.scope = scopeValue;
            return task;
         default:
            task = new SuspendLoadTask(this.bindState, continuation, 1);
            task.scope = scopeValue;
            return task;
      }
   }

   @Override
   public final Object l(Object state) {
      int kind = this.variant;
      F3.B_2 coroutineScope;
      switch (kind) {
         case 0: {
            coroutineScope = (F3.B_2)this.scope;
            app.policy3.Y_2.Y(state);

            BindState binding = this.bindState;

            Object outcome;
            try {
               // bound is read only at run time, so changing it later affects only the next run.
               outcome = binding.bound ? GatewayClient.INSTANCE.fetchBindStatus() : GatewayClient.INSTANCE.getBindQrBitmap();
            } catch (Throwable error) {
               // Any Throwable from load or reload, Errors included, is turned into a value by
               // app.policy3.Y_2.o, so the failure comes back inside the f3.j_2 rather than being
               // thrown.
               outcome = app.policy3.Y_2.o(error);
            }

            return new f3.j_2(outcome);
         }
         default: {
            coroutineScope = (F3.B_2)this.scope;
            app.policy3.Y_2.Y(state);

            BindState binding = this.bindState;

            Object outcome;
            try {
               outcome = binding.bound ? GatewayClient.INSTANCE.fetchBindStatus() : GatewayClient.INSTANCE.getBindQrBitmap();
            } catch (Throwable error) {
               outcome = app.policy3.Y_2.o(error);
            }

            return new f3.j_2(outcome);
         }
      }
   }
}
