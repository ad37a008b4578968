/*
 * Pointer-input handler of a glass key (PinPadKt.KeyCell): kind 1, the only one built, runs tap
 * detection on the key and calls onClick for each tap.
 */
package app.liquidglass;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GlassPointerHandler implements PointerInputEventHandler {
    public final u3.a onClick;
    public final int kind;

    public GlassPointerHandler(u3.a onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(i0.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        // onTap receives the tap offset, which the key does not need.
        u3.c_2 onTap = offset -> onClick.b();
        Object result = p.A0_2.d(scope, null, null, onTap, continuation, 3);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return f3.n_2.a;
    }
}
