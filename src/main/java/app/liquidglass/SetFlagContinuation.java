/*
 * The press handlers of SetFlagContinuation.kt as R8's kind group, built as
 * new SetFlagContinuation(state, null, kind) and handed to the tap detector as its onPress
 * (scope, offset, continuation). Only kind 1, the one wallpaper's GestureHandler builds, is written:
 * pressedFlagHandler(state), the state held true while the pointer is down.
 */
package app.liquidglass;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class SetFlagContinuation implements u3.f_2 {
    public final Object state;
    public final int kind;

    public SetFlagContinuation(Object state, k3.c_2 completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object offset, Object continuation) {
        Function3 handler = (Function3) SetFlagContinuationKt.pressedFlagHandler((MutableState) state);
        return handler.invoke(scope, offset, continuation);
    }
}
