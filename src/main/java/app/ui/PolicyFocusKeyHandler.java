/*
 * Maps D-pad key events to four optional callbacks. Arrow keys are always reported as handled, and
 * any other key is left for other handlers. The superclass records this object as a reference to a
 * handleKey function that takes the four callbacks and a KeyEvent.
 */
package app.ui;

import android.view.KeyEvent;

import app.policy3.ResultUtils;

public final class PolicyFocusKeyHandler extends v3.h_2 implements u3.c_2 {
    public final u3.a onUp;
    public final u3.a onDown;
    public final u3.a onLeft;
    public final u3.a onRight;

    public PolicyFocusKeyHandler(u3.a onUp, u3.a onDown, u3.a onLeft, u3.a onRight) {
        // The arguments give arity 1, the name handleKey and a signature string for the referenced
        // function. They describe the function and do not affect key handling.
        super(1, v3.i_2.class, "handleKey", "PolicyFocusRow_zILrveg$handleKey(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Landroid/view/KeyEvent;)Z", 0);
        this.onUp = onUp;
        this.onDown = onDown;
        this.onLeft = onLeft;
        this.onRight = onRight;
    }

    @Override
    public final Object a(Object arg) {
        KeyEvent keyEvent = ((g0.b_2) arg).a;
        v3.j_2.e("p0", keyEvent);
        boolean handled;
        int keyCode = keyEvent.getKeyCode();
        // D-pad up, down, left, right are consumed; actions fire on anything but key-up
        if (keyCode != 19 && keyCode != 20 && keyCode != 21 && keyCode != 22) {
            handled = false;
        } else {
            // The repeat count is not checked here, so holding an arrow calls its callback again
            // on every repeated key-down.
            if (ResultUtils.getKeyType(keyEvent) != 1) {
                if (keyCode == 19) {
                    u3.a upCallback = this.onUp;
                    // A null callback is skipped, but the key below is still marked handled, so an
                    // arrow without a callback is consumed silently.
                    if (upCallback != null) {
                        upCallback.b();
                    }
                } else if (keyCode == 20) {
                    u3.a downCallback = this.onDown;
                    if (downCallback != null) {
                        downCallback.b();
                    }
                } else if (keyCode == 21) {
                    u3.a leftCallback = this.onLeft;
                    if (leftCallback != null) {
                        leftCallback.b();
                    }
                } else {
                    u3.a rightCallback = this.onRight;
                    if (rightCallback != null) {
                        rightCallback.b();
                    }
                }
            }
            // Any arrow event counts as handled, key-ups included, even though key-ups run no
            // callback.
            handled = true;
        }
        return handled;
    }
}
