/*
 * Turns hardware digit and delete keys into PIN entry while the PIN pad is unlocked. A digit key
 * becomes a character and goes to DeviceRuleScreens.appendPinDigit, which also receives the scope,
 * focus state, submit state and PIN repository. Delete goes to trimPinInput. All other keys,
 * key-ups, repeats and any key while locked return false.
 */
package app.ui;

import android.view.KeyEvent;

import app.policy3.PolicyUiState;
import app.policy3.ResultUtils;

public final class PinKeyHandler implements u3.c_2, app.functions.ValueCallback {
    public final D.f0_2 isLocked;
    public final D.f0_2 pinState;
    public final D.f0_2 errorState;
    public final F3.B_2 scope;
    public final D.f0_2 focusState;
    public final D.f0_2 submitState;
    public final PolicyUiState pinRepository;

    public PinKeyHandler(D.f0_2 isLocked, D.f0_2 pinState, D.f0_2 errorState, F3.B_2 scope, D.f0_2 focusState, D.f0_2 submitState, PolicyUiState pinRepository) {
        this.isLocked = isLocked;
        this.pinState = pinState;
        this.errorState = errorState;
        this.scope = scope;
        this.focusState = focusState;
        this.submitState = submitState;
        this.pinRepository = pinRepository;
    }

    @Override
    public final Object a(Object arg) {
        KeyEvent keyEvent = ((g0.b_2) arg).a;
        v3.j_2.e("event", keyEvent);
        // Only the first key-down of a press counts while isLocked is false. A held digit
        // therefore adds one character, not a stream of them.
        if (!((Boolean) this.isLocked.getValue()).booleanValue() && ResultUtils.getKeyType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
            int keyCode = keyEvent.getKeyCode();
            // key codes 7..16 are the digits 0..9; adding 41 gives the matching character
            if (7 <= keyCode && keyCode < 17) {
                // For example, keyCode 10 gives 10 + 41 = 51, which is '3', and keyCode 7 gives
                // '0'.
                char digit = (char) (keyEvent.getKeyCode() + 41);
                DeviceRuleScreens.appendPinDigit(this.isLocked, this.pinState, this.errorState, this.scope, this.focusState, this.submitState, this.pinRepository, digit);
                return Boolean.TRUE;
            }
            // 67 is the delete key
            if (keyCode == 67) {
                DeviceRuleScreens.trimPinInput(this.isLocked, this.pinState, this.errorState);
                return Boolean.TRUE;
            }
        }
        // Returning false lets unhandled keys, and every key while locked, go on to other
        // handlers.
        return Boolean.FALSE;
    }
}
