/*
 * Key handler of DetailComponents.DurationPicker (R8 kind 2, the only one built): on a key down,
 * D-pad up steps the duration up and D-pad down steps it down (onChange gets +1 or -1; the picker's
 * host applies the step and keeps the 5..120 bounds the picker shows), and OK/Enter runs onAction.
 * Those keys are consumed; every other event is left to the focus system.
 */
package app.compose.state;

import android.view.KeyEvent;

public final class ComposeKeyLambda extends checks.LambdaBase implements u3.c_2 {
    public final kotlin.jvm.functions.Function1 onChange;
    public final int kind;
    public final kotlin.jvm.functions.Function0 onAction;

    public ComposeKeyLambda(kotlin.jvm.functions.Function1 onChange, int kind, kotlin.jvm.functions.Function0 onAction) {
        super(1);
        this.onChange = onChange;
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object a(Object arg) {
        KeyEvent event = ((g0.b_2) arg).a;
        if (app.policy3.ResultUtils.getKeyType(event) != 2) {
            return Boolean.FALSE;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                onChange.invoke(1);
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                onChange.invoke(-1);
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                onAction.invoke();
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
