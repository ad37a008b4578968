/*
 * Binds three PIN-entry state holders to one of five erase routines, chosen by variant, so a
 * caller can trigger the erase with a no-argument b() call. Variant 0 uses DetailComponents.deleteLastDigit,
 * and variants 1 to 3 use PinPadKt's erase, eraseInitial and eraseVerify. Variant 4 or any other
 * value uses DeviceRuleScreens.trimPinInput. The same three holders go to every routine in the same order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class PinEraseAction extends v3.h_2 implements u3.a {
   public final int variant;
   /**
    * The holders are passed positionally, so swapping constructor arguments changes which holder
    * each erase routine treats as first, second and third.
    */
   public final MutableState pinFirst;
   public final MutableState pinSecond;
   public final MutableState pinThird;

   public PinEraseAction(MutableState pinFirst, MutableState pinSecond, MutableState pinThird, int variant) {
      // A nested conditional picks the string: 4, 1, 2 and 3 each get their own, and every other
      // value, including 0, falls to the lock-screen string.
      super(
         0,
         v3.i_2.class,
         "erase",
         variant == 4
            ? "PolicySetupScreen$erase(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
            : (
               variant == 1
                  ? "PolicyChangePinDialog$erase(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                  : (
                     variant == 2
                        ? "PolicyInitialPinDialog$erase$86(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                        : (variant == 3 ? "PolicyVerifyPinDialog$erase$161(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V" : "PolicyLockScreen$erase(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V")
                  )
            ),
         0
      );
      this.variant = variant;
      this.pinFirst = pinFirst;
      this.pinSecond = pinSecond;
      this.pinThird = pinThird;
   }

   @Override
   public final Object b() {
      // Case 4 shares the default branch, so any value outside 0 to 3 erases through the
      // setup-screen routine.
      switch (this.variant) {
         case 0:
            return this.eraseLockScreen();
         case 1:
            return this.eraseChangePin();
         case 2:
            return this.eraseInitialPin();
         case 3:
            return this.eraseVerifyPin();
         case 4:
         default:
            return this.eraseSetupScreen();
      }
   }

   private f3.n_2 eraseLockScreen() {
      DetailComponents.deleteLastDigit(this.pinFirst, this.pinSecond, this.pinThird);
      return f3.n_2.a;
   }

   private f3.n_2 eraseChangePin() {
      PinPadKt.pinEntryBackspace((D.f0_2) this.pinFirst, (D.f0_2) this.pinSecond, (D.f0_2) this.pinThird);
      return f3.n_2.a;
   }

   private f3.n_2 eraseInitialPin() {
      PinPadKt.pinSetupBackspace((D.f0_2) this.pinFirst, (D.f0_2) this.pinSecond, (D.f0_2) this.pinThird);
      return f3.n_2.a;
   }

   private f3.n_2 eraseVerifyPin() {
      PinPadKt.pinVerifyBackspace((D.f0_2) this.pinFirst, (D.f0_2) this.pinSecond, (D.f0_2) this.pinThird);
      return f3.n_2.a;
   }

   private f3.n_2 eraseSetupScreen() {
      DeviceRuleScreens.trimPinInput(this.pinFirst, this.pinSecond, this.pinThird);
      return f3.n_2.a;
   }
}
