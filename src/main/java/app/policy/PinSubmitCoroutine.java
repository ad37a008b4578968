/*
 * The parent-centre PIN gate's check (PolicyPinHandler kind 0, typePin): launched with the six
 * digits once busy is set. It checks the PIN with PolicyMode.checkPin. Right: the parent window
 * opens (modeTracker) and the gate's unlocked state turns true. Wrong or locked out (PolicyUtils
 * counts the failures and refuses during its lockout): the wrong-PIN line shows. No PIN set yet: the
 * gate's setup state turns true. The entry is cleared and busy ends whatever the outcome; blocked
 * belongs to the gate (typePin drops digits while it is true) and is left as it is. (The gate is
 * app.ui.PolicyParentCenter's; unlocked and needsSetup are the two states it passes after blocked.)
 */
package app.policy;

import androidx.compose.runtime.MutableState;
import app.orchard.tv.R;
import app.policy3.PinCheckResult;

public final class PinSubmitCoroutine implements u3.e_2 {
    public final String pin;
    public final MutableState busy;
    public final MutableState blocked;
    public final MutableState unlocked;
    public final MutableState needsSetup;
    public final MutableState pinInput;
    public final MutableState error;

    public PinSubmitCoroutine(String pin, MutableState busy, MutableState blocked, MutableState unlocked,
            MutableState needsSetup, MutableState pinInput, MutableState error, Object continuation) {
        this.pin = pin;
        this.busy = busy;
        this.blocked = blocked;
        this.unlocked = unlocked;
        this.needsSetup = needsSetup;
        this.pinInput = pinInput;
        this.error = error;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object scope, Object continuation) {
        PinCheckResult result = PolicyMode.checkPin(pin);
        pinInput.setValue("");
        switch (result) {
            case OK:
                PolicyMode.modeTracker.onPinVerified(pin);
                error.setValue(null);
                unlocked.setValue(Boolean.TRUE);
                break;
            case NOT_SET:
                needsSetup.setValue(Boolean.TRUE);
                break;
            default:
                error.setValue(R.string.cloud_prompt_invalid_signin_token);
                break;
        }
        busy.setValue(Boolean.FALSE);
        return f3.n_2.a;
    }
}
