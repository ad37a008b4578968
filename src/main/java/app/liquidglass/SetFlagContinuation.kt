/*
 * Tap-gesture press handlers that set a pressed flag on touch down and wait for release or
 * cancellation. The latching variant clears the flag only when the state is not latched.
 */
package app.liquidglass

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** Marks [state] pressed until release, then clears it unless it is latched. */
fun latchingPressHandler(state: GlassState): suspend PressGestureScope.(Offset) -> Unit = {
    state.setPressed(true)
    tryAwaitRelease()
    if (!state.enabled) {
        // A latched state stays pressed after the pointer is released.
        state.setPressed(false)
    }
}

/** Holds [pressed] true while the pointer is down. */
fun pressedFlagHandler(pressed: MutableState<Boolean>): suspend PressGestureScope.(Offset) -> Unit = {
    pressed.value = true
    tryAwaitRelease()
    pressed.value = false
}
