/*
 * Key handler of DeviceRuleScreens.KeyButton: a D-pad press (key down) runs the action given for
 * its direction (up, down, left, right, in the order KeyButton passes them) and is consumed when
 * there is one; every other event is left to the button.
 */
package app.ui;

import android.view.KeyEvent;

public final class KeyButtonGestures extends checks.LambdaBase implements functions.ValueAction, u3.c_2 {
    public final kotlin.jvm.functions.Function0 onUp;
    public final kotlin.jvm.functions.Function0 onDown;
    public final kotlin.jvm.functions.Function0 onLeft;
    public final kotlin.jvm.functions.Function0 onRight;

    public KeyButtonGestures(kotlin.jvm.functions.Function0 onUp, kotlin.jvm.functions.Function0 onDown,
            kotlin.jvm.functions.Function0 onLeft, kotlin.jvm.functions.Function0 onRight) {
        super(1);
        this.onUp = onUp;
        this.onDown = onDown;
        this.onLeft = onLeft;
        this.onRight = onRight;
    }

    @Override
    public Object a(Object arg) {
        KeyEvent event = ((g0.b_2) arg).a;
        if (app.policy3.ResultUtils.getKeyType(event) != 2) {
            return Boolean.FALSE;
        }
        kotlin.jvm.functions.Function0 action;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                action = onUp;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                action = onDown;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                action = onLeft;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                action = onRight;
                break;
            default:
                action = null;
                break;
        }
        if (action == null) {
            return Boolean.FALSE;
        }
        action.invoke();
        return Boolean.TRUE;
    }
}
