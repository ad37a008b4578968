/*
 * Defers one of two coroutine-starting calls until b() is invoked. Variants 0 and 1 call
 * PolicyParentCenterKt.launchRequest, and every other value calls AnswerScreens.startCacheRefresh. Both
 * receive the stored scope and the three state holders in the same order, so the holders must
 * match what each target expects positionally.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class RetryOrBeginAction extends v3.h_2 implements u3.a {
   public final int variant;
   public final CoroutineScope scope;
   public final MutableState stateOne;
   public final MutableState stateTwo;
   public final MutableState stateThree;

   public RetryOrBeginAction(CoroutineScope scope, MutableState stateOne, MutableState stateTwo, MutableState stateThree, int variant) {
      // Only variants 2 and 3 get the begin name and descriptor; all other values, including 4,
      // get the retryRemoteConfig ones.
      super(
         0,
         v3.i_2.class,
         variant != 2 && variant != 3 ? "retryRemoteConfig" : "begin",
         variant != 2 && variant != 3
            ? "PolicyParentCenter$retryRemoteConfig(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
            : "QuizReadyScreen$begin$216(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
         0
      );
      this.variant = variant;
      this.scope = scope;
      this.stateOne = stateOne;
      this.stateTwo = stateTwo;
      this.stateThree = stateThree;
   }

   @Override
   public final Object b() {
      f3.n_2 result;
      // Cases 0 and 1 both retry, while 2, 3, 4 and unknown values begin; either helper returns
      // f3.n_2.a.
      switch (this.variant) {
         case 0:
            result = this.retryRemoteConfig();
            break;
         case 1:
            result = this.retryRemoteConfig();
            break;
         case 2:
            result = this.begin();
            break;
         case 3:
            result = this.begin();
            break;
         case 4:
         default:
            result = this.begin();
      }

      return result;
   }

   private f3.n_2 retryRemoteConfig() {
      PolicyParentCenterKt.launchRequest(this.scope, this.stateOne, this.stateTwo, this.stateThree);
      return f3.n_2.a;
   }

   private f3.n_2 begin() {
      AnswerScreens.startCacheRefresh(this.scope, this.stateOne, this.stateTwo, this.stateThree);
      return f3.n_2.a;
   }
}
