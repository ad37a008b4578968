/*
 * Handles key events for a screen that can show a numeric entry dialog and a menu. When neither is
 * open, focus is not locked and nothing is focused, a fresh arrow key press is logged and routed
 * to a fallback callback; a successful call consumes the event. Otherwise, while the dialog is
 * open, digit keys append a character and the delete key removes one through DetailComponents,
 * sharing the captured state holders. Everything else is reported as not consumed.
 */
package app.ui;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.policy2.PolicyUtils;
import app.policy3.ResultUtils;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FocusKeyHandler implements Function1 {
    public final U.t_2 $onKeyFallback;
    public final MutableState $cursorState$delegate;
    public final MutableState $deleteHandler$delegate;
    public final MutableState $dialogOpen$delegate;
    public final MutableState $editState$delegate;
    public final MutableState $focusLocked$delegate;
    public final MutableState $focusedKeyState;
    public final MutableState $inputBuffer$delegate;
    public final CoroutineScope $scope;
    public final MutableState $menuOpen$delegate;
    public final MutableState $selectionState$delegate;
    public final MutableState $submitAction$delegate;
    public final MutableState $valueState$delegate;

    public FocusKeyHandler(MutableState dialogOpen, MutableState menuOpen, MutableState focusLocked, MutableState focusedKeyState, U.t_2 onKeyFallback, MutableState inputBuffer, MutableState cursorState, MutableState valueState, CoroutineScope scope, MutableState deleteHandler, MutableState selectionState, MutableState editState, MutableState submitAction) {
        this.$dialogOpen$delegate = dialogOpen;
        this.$menuOpen$delegate = menuOpen;
        this.$focusLocked$delegate = focusLocked;
        this.$focusedKeyState = focusedKeyState;
        this.$onKeyFallback = onKeyFallback;
        this.$inputBuffer$delegate = inputBuffer;
        this.$cursorState$delegate = cursorState;
        this.$valueState$delegate = valueState;
        this.$scope = scope;
        this.$deleteHandler$delegate = deleteHandler;
        this.$selectionState$delegate = selectionState;
        this.$editState$delegate = editState;
        this.$submitAction$delegate = submitAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The event object is unwrapped to its Android KeyEvent before any state is read.
        KeyEvent event = ((g0.b_2) obj).a;
        Intrinsics.e("event", event);
        MutableState dialogOpen = this.$dialogOpen$delegate;
        boolean dialogShown = (Boolean) dialogOpen.getValue();
        MutableState menuOpen = this.$menuOpen$delegate;
        boolean handled = false;
        if (!dialogShown && !(Boolean) menuOpen.getValue() && !DetailComponents.getLockState(this.$focusLocked$delegate)) {
            State focusedKeyState = this.$focusedKeyState;
            // Only an event of type 2 with repeat count 0 counts, so auto-repeats from a held key
            // are ignored.
            if (focusedKeyState.getValue() == null && ResultUtils.getKeyEventType(event) == 2 && event.getRepeatCount() == 0) {
                switch (event.getKeyCode()) {
                    // Arrow keys
                    case 19:
                    case 20:
                    case 21:
                    case 22: {
                        Integer keyCode = event.getKeyCode();
                        Pair keyPair = new Pair("key", keyCode);
                        Object focused = focusedKeyState.getValue();
                        PolicyUtils.logPolicyFields("focus.idle.key", keyPair, new Pair("focused", focused));
                        U.t_2 fallback = this.$onKeyFallback;
                        Object result;
                        try {
                            // Any throwable from the fallback is turned into a failure value
                            // instead of escaping; only a non-failure result consumes the key, and
                            // a failure falls through to the dialog checks below.
                            result = U.t_2.b(fallback);
                        } catch (Throwable e) {
                            result = ResultUtils.createFailure(e);
                        }
                        if (!(result instanceof Result.Failure)) {
                            return Boolean.TRUE;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        Boolean consumed;
        // dialogOpen is read again here rather than reusing dialogShown, and the same type 2 and
        // zero-repeat rule applies; with the dialog closed the result is false.
        if ((Boolean) dialogOpen.getValue() && ResultUtils.getKeyEventType(event) == 2 && event.getRepeatCount() == 0) {
            int keyCode = event.getKeyCode();
            MutableState valueState = this.$valueState$delegate;
            // Digit keys 0-9
            if (7 <= keyCode && keyCode < 17) {
                // Key codes 7 to 16 map to '0' to '9' by offset: code 10 gives (10 - 7) + 48 = 51,
                // the character '3'.
                char digit = (char) ((event.getKeyCode() - 7) + 48);
                DetailComponents.appendDigit(dialogOpen, this.$inputBuffer$delegate, this.$cursorState$delegate, valueState, this.$scope, this.$deleteHandler$delegate, this.$selectionState$delegate, this.$editState$delegate, menuOpen, this.$submitAction$delegate, this.$focusLocked$delegate, digit);
                handled = true;
            } else if (keyCode == 67) {
                DetailComponents.deleteLastDigit(this.$inputBuffer$delegate, this.$cursorState$delegate, valueState);
                handled = true;
            }
            consumed = handled;
        } else {
            consumed = Boolean.FALSE;
        }
        // A handled arrow key already returned TRUE above, so this return only carries the dialog
        // outcome.
        return consumed;
    }
}
