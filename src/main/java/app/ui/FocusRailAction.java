/*
 * Packages screen-state holders, a coroutine scope, a map and a focus requester so that a later
 * no-argument call to b() can hand them all to PolicyParentCenterKt.chooseScreen. The constructor only
 * stores references, and nothing runs until b() is invoked. Each invocation repeats the same
 * forwarding call with the same captured objects. Because the MutableState holders are kept rather
 * than their contents, chooseScreen sees whatever values they hold at the moment b() runs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class FocusRailAction extends v3.h_2 implements u3.a {
   public final int variant;
   public final boolean railVisible;
   public final boolean paneFocused;
   public final MutableState railState;
   public final CoroutineScope scope;
   public final MutableState paneState;
   public final MutableState selectedState;
   public final MutableState focusState;
   public final MutableState loadingState;
   public final MutableState errorState;
   public final MutableState pinState;
   public final MutableState visibleState;
   public final Map argMap;
   public final FocusRequester focusRequester;

   /**
    * variant comes last in the parameter list but is assigned first; it only selects a branch in
    * b(), and every branch does the same work.
    */
   public FocusRailAction(
      boolean railVisible,
      boolean paneFocused,
      MutableState railState,
      CoroutineScope scope,
      MutableState paneState,
      MutableState selectedState,
      MutableState focusState,
      MutableState loadingState,
      MutableState errorState,
      MutableState pinState,
      MutableState visibleState,
      Map argMap,
      FocusRequester focusRequester,
      int variant
   ) {
      // The superclass receives the same name and descriptor string for every variant.
      super(
         0,
         v3.i_2.class,
         "focusRailFromPane",
         "PolicyParentCenter$focusRailFromPane(ZZZLandroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;Landroidx/compose/ui/focus/FocusRequester;)V",
         0
      );
      this.variant = variant;
      this.railVisible = railVisible;
      this.paneFocused = paneFocused;
      this.railState = railState;
      this.scope = scope;
      this.paneState = paneState;
      this.selectedState = selectedState;
      this.focusState = focusState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.pinState = pinState;
      this.visibleState = visibleState;
      this.argMap = argMap;
      this.focusRequester = focusRequester;
   }

   @Override
   public final Object b() {
      // Every case, including unknown variant values, reaches focusRail, so the variant number has
      // no effect on behaviour here.
      switch (this.variant) {
         case 0:
            return this.focusRail();
         case 1:
            return this.focusRail();
         case 2:
            return this.focusRail();
         case 3:
            return this.focusRail();
         case 4:
         default:
            return this.focusRail();
      }
   }

   private f3.n_2 focusRail() {
      // The second argument is always the literal false; the two stored booleans fill the first
      // and third positions, and the remaining arguments follow field order.
      PolicyParentCenterKt.chooseScreen(this.railVisible, false, this.paneFocused, this.railState, this.scope, this.paneState, this.selectedState, this.focusState, this.loadingState, this.errorState, this.pinState, this.visibleState, this.argMap, this.focusRequester);
      return f3.n_2.a;
   }
}
