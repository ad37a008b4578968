/*
 * Single-argument callback whose index chooses how the input is written into target. Index 0
 * attaches a TextureView to the player held there, 1 stores the low 32 bits of a J0.k_2 packed
 * value as a Float, and 2 stores a focus flag. Index 3 stores a String, and any other index
 * forwards a Float to the callback held in target.
 */
package app.ui;

import android.view.TextureView;

public final class StateSetter implements u3.c_2 {
   public final int index;
   public final D.f0_2 target;

   public StateSetter(D.f0_2 target, int index) {
      super();
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object a(Object input) {
      switch (this.index) {
         case 0: {
            TextureView view = (TextureView)input;
            v3.j_2.e("view", view);
            t1.p_2 player = (t1.p_2)this.target.getValue();
            // Nothing happens if no player has been stored yet, so a view that arrives early is
            // not attached here.
            if (player != null) {
               ((t1.D_2)player).X(view);
            }
            break;
         }
         case 1: {
            // The lower 32 bits of the packed value.
            Float value = (float)(int) (((J0.k_2)input).a & 4294967295L);
            this.target.setValue(value);
            break;
         }
         case 2: {
            U.w_2 focus = (U.w_2)input;
            v3.j_2.e("it", focus);
            Boolean value = focus.a();
            this.target.setValue(value);
            break;
         }
         case 3:
            this.target.setValue((String)input);
            break;
         default: {
            // The held value must be a u3.c_2 or the cast fails.
            Float value = (Float)input;
            ((u3.c_2)this.target.getValue()).a(value);
         }
      }

      return f3.n_2.a;
   }
}
