/*
 * A no-argument callback that forwards fifteen state holders, a scope and an Android context to
 * PolicyParentCenterKt.refreshEntries. Its variant chooses only the final boolean of that call. The
 * object keeps no state of its own. Each call to b reuses the same captured references, so
 * refreshEntries sees whatever those holders contain at the moment of the call.
 */
package app.ui;

import android.content.Context;

public final class LaunchScreenAction implements u3.a {
   /**
    * Chooses the trailing flag: 0 passes false and any other value passes true, so variants 1 and
    * 7 behave the same.
    */
   public final int variant;
   public final D.f0_2 firstState;
   public final D.f0_2 secondState;
   public final D.f0_2 thirdState;
   public final D.f0_2 fourthState;
   public final D.f0_2 fifthState;
   public final D.f0_2 sixthState;
   public final D.f0_2 seventhState;
   public final D.f0_2 eighthState;
   public final D.f0_2 ninthState;
   public final D.f0_2 tenthState;
   public final D.f0_2 eleventhState;
   public final D.f0_2 twelfthState;
   public final D.f0_2 thirteenthState;
   public final F3.B_2 scope;
   public final D.f0_2 fourteenthState;
   public final D.f0_2 fifteenthState;
   public final Context context;

   /**
    * Stores every argument unchanged. All fifteen holders share one type, so the compiler cannot
    * catch two swapped arguments; callers must pass them in the positions refreshEntries expects.
    */
   public LaunchScreenAction(
      D.f0_2 firstState, D.f0_2 secondState, D.f0_2 thirdState, D.f0_2 fourthState, D.f0_2 fifthState, D.f0_2 sixthState,
      D.f0_2 seventhState, D.f0_2 eighthState, D.f0_2 ninthState, D.f0_2 tenthState, D.f0_2 eleventhState, D.f0_2 twelfthState,
      D.f0_2 thirteenthState, F3.B_2 scope, D.f0_2 fourteenthState, D.f0_2 fifteenthState, Context context, int variant
   ) {
      super();
      this.variant = variant;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.seventhState = seventhState;
      this.eighthState = eighthState;
      this.ninthState = ninthState;
      this.tenthState = tenthState;
      this.eleventhState = eleventhState;
      this.twelfthState = twelfthState;
      this.thirteenthState = thirteenthState;
      this.scope = scope;
      this.fourteenthState = fourteenthState;
      this.fifteenthState = fifteenthState;
      this.context = context;
   }

   @Override
   public final Object b() {
      Context ctx;
      // The variant only selects the trailing flag handed to refreshEntries.
      switch (this.variant) {
         case 0:
            ctx = this.context;
            // Variant 0 refreshes with the flag set to false.
            PolicyParentCenterKt.refreshEntries(
               this.firstState,
               this.secondState,
               this.thirdState,
               this.fourthState,
               this.fifthState,
               this.sixthState,
               this.seventhState,
               this.eighthState,
               this.ninthState,
               this.tenthState,
               this.eleventhState,
               this.twelfthState,
               this.thirteenthState,
               this.scope,
               this.fourteenthState,
               this.fifteenthState,
               ctx,
               false
            );
            break;
         default:
            ctx = this.context;
            // Every other variant passes the same arguments with the flag set to true.
            PolicyParentCenterKt.refreshEntries(
               this.firstState,
               this.secondState,
               this.thirdState,
               this.fourthState,
               this.fifthState,
               this.sixthState,
               this.seventhState,
               this.eighthState,
               this.ninthState,
               this.tenthState,
               this.eleventhState,
               this.twelfthState,
               this.thirteenthState,
               this.scope,
               this.fourteenthState,
               this.fifteenthState,
               ctx,
               true
            );
      }

      // Returns f3.n_2.a, the same value every callback in these files returns, so callers get no
      // result from it.
      return f3.n_2.a;
   }
}
