/*
 * Holds two one-argument functions, chosen by variant, that each hand work to $next. Variant 0
 * consumes left and right D-pad presses and may pass -1 or +1 to $next. Any other variant pairs
 * its argument and $next with a fresh request id in an N.e_2.
 */
package app.family;

import android.view.KeyEvent;

public final class KeyEventHandler implements u3.c_2 {
    // selects which of the merged function bodies this instance runs
    public final int variant;
    public final u3.c_2 $next;

    public KeyEventHandler(u3.c_2 next, int variant) {
        this.variant = variant;
        this.$next = next;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0: {
                int action;
                int keyCode;
                KeyEvent e = ((g0.b_2) obj).a;
                v3.j_2.e("e", e);

                // Any other key returns false and is left unhandled.
                keyCode = e.getKeyCode();
                // 21 and 22 are the D-pad left and right key codes
                if (keyCode != 21 && keyCode != 22) {
                    action = 0;
                } else {
                    // $next is called only when Y_2.x returns 2. Key 22 with any other x value is
                    // still consumed and returns true, but nothing is passed on.
                    if (app.policy3.Y_2.x(e) == 2) {

                        int tabDelta;
                        if (keyCode == 22) {
                            tabDelta = 1;
                        } else {
                            tabDelta = -1;
                        }
                        this.$next.a(Integer.valueOf(tabDelta));
                    }
                    action = 1;
                }
                return Boolean.valueOf(action == 1);
            }

            default: {
                N.l_2 r = (N.l_2) obj;
                long requestId;
                // N.o_2.e is read and bumped under the lock on N.o_2.c, so concurrent calls never
                // share an id. For example, with e at 5, this call gets 5 and leaves 6.
                synchronized (N.o_2.c) {
                    requestId = N.o_2.e;
                    N.o_2.e = 1 + requestId;
                }
                u3.c_2 f1 = this.$next;
                return new N.e_2(requestId, r, f1);
            }
        }
    }
}
