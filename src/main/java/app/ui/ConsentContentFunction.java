/*
 * A two-argument callback that calls PinDialogs.ConsentContent again with the text, dismiss flag,
 * scale and click callback captured at construction, using the composer it is handed.
 */
package app.ui;

public final class ConsentContentFunction implements u3.e_2 {
   public final String content;
   public final boolean dismissable;
   public final float scale;
   public final u3.a onClick;
   public final int changedFlags;

   public ConsentContentFunction(String content, boolean dismissable, float scale, u3.a onClick, int changedFlags) {
      this.content = content;
      this.dismissable = dismissable;
      this.scale = scale;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      D.u_2 composer = (D.u_2)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming change argument is read and then ignored; the stored changedFlags, with its
      // lowest bit set, goes through D.b_2.F instead.
      PinPadKt.SizedKey(this.content, this.dismissable, this.scale, this.onClick, composer, D.b_2.F(this.changedFlags | 1));
      return f3.n_2.a;
   }
}
