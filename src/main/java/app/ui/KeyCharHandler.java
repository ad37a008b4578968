/*
 * Key callback for numeric entry. On a fresh key event of type 2 it sends digit keys to onChar as
 * characters and the delete key to onDelete. It returns whether it used the event.
 */
package app.ui;

import android.view.KeyEvent;

public final class KeyCharHandler implements u3.c_2 {
   public final boolean disabled;
   public final u3.c_2 onChar;
   public final u3.a onDelete;

   public KeyCharHandler(boolean disabled, u3.c_2 onChar, u3.a onDelete) {
      super();
      this.disabled = disabled;
      this.onChar = onChar;
      this.onDelete = onDelete;
   }

   @Override
   public final Object a(Object input) {
      KeyEvent event = ((g0.b_2)input).a;
      v3.j_2.e("event", event);
      // When disabled, for other event types, or for auto-repeats it returns false, so holding a
      // digit enters it only once.
      if (!this.disabled && app.policy3.Y_2.x(event) == 2 && event.getRepeatCount() == 0) {
         int keyCode = event.getKeyCode();
         boolean handled = true;
         // Key codes 7..16 map to the characters '0'..'9'; 67 deletes.
         if (7 <= keyCode && keyCode < 17) {
            // Adding 41 maps code 7 to 48, which is '0', and code 16 to 57, which is '9'.
            Character digit = (char)(event.getKeyCode() + 41);
            this.onChar.a(digit);
         } else if (keyCode == 67) {
            this.onDelete.b();
         } else {
            // Any other key is left for other handlers by returning false.
            handled = false;
         }

         return handled;
      }

      return Boolean.FALSE;
   }
}
