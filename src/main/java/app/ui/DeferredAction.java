/*
 * Holds a scope, a state holder and another u3.a so that b() can start one of two AnswerScreens
 * launches: kind 0 uses launchOnceWithAction, and any other kind uses launchOnce.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction implements u3.a {
   public final int kind;
   public final CoroutineScope scope;
   public final MutableState state;
   /**
    * action is not invoked here; it is passed unchanged to whichever AnswerScreens method kind
    * selects.
    */
   public final u3.a action;

   public DeferredAction(CoroutineScope scope, MutableState state, u3.a action, int kind) {
      super();
      this.kind = kind;
      this.scope = scope;
      this.state = state;
      this.action = action;
   }

   @Override
   public final Object b() {
      switch (this.kind) {
         case 0:
            return this.launchWithAction();
         default:
            return this.launch();
      }
   }

   private f3.n_2 launchWithAction() {
      AnswerScreens.launchOnceWithAction(this.scope, this.state, this.action);
      return f3.n_2.a;
   }

   private f3.n_2 launch() {
      AnswerScreens.launchOnce(this.scope, this.state, this.action);
      return f3.n_2.a;
   }
}
