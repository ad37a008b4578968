/*
 * Restart block of PinPadKt.SizedKey: calls it again with the label, focus flag, size and click
 * callback captured at construction, using the composer it is handed.
 */
package app.ui;

public final class SizedKeyRestart implements u3.e_2 {
   public final String label;
   public final boolean focused;
   public final float size;
   public final u3.a onClick;
   public final int changedFlags;

   public SizedKeyRestart(String label, boolean focused, float size, u3.a onClick, int changedFlags) {
      this.label = label;
      this.focused = focused;
      this.size = size;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      D.u_2 composer = (D.u_2)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming change argument is read and then ignored; the stored changedFlags, with its
      // lowest bit set, goes through D.b_2.F instead.
      PinPadKt.SizedKey(this.label, this.focused, this.size, this.onClick, composer, D.b_2.F(this.changedFlags | 1));
      return f3.n_2.a;
   }
}
