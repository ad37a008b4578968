/*
 * Step 0 of PinPadKt.PinEntryDialog (change PIN): checks the six digits typed as the current PIN
 * (PolicyMode.checkPin: the cloud PIN when the device is cloud-bound, else the local one). Right:
 * it is kept as the old PIN and the dialog moves to step 1 (new PIN) with the keypad focus reset;
 * wrong: the wrong-PIN line shows. Either way the dialog stops being busy.
 */
package app.family;

import app.orchard.tv.R;
import app.policy.PolicyMode;
import app.policy3.PinCheckResult;

public final class ScreensaverSyncJob implements u3.e_2 {
    public final String pin;
    public final D.f0_2 busy;
    public final D.f0_2 oldPin;
    public final D.f0_2 attempts;
    public final D.f0_2 step;
    public final D.f0_2 error;

    public ScreensaverSyncJob(String pin, D.f0_2 busy, D.f0_2 oldPin, D.f0_2 attempts, D.f0_2 step, D.f0_2 error,
            Object continuation) {
        this.pin = pin;
        this.busy = busy;
        this.oldPin = oldPin;
        this.attempts = attempts;
        this.step = step;
        this.error = error;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object scope, Object continuation) {
        if (PolicyMode.checkPin(pin) == PinCheckResult.OK) {
            ((D.f0_2<Object>) oldPin).setValue(pin);
            ((D.f0_2<Object>) attempts).setValue(0);
            ((D.f0_2<Object>) step).setValue(1);
        } else {
            ((D.f0_2<Object>) error).setValue(R.string.cloud_prompt_invalid_signin_token);
        }
        ((D.f0_2<Object>) busy).setValue(Boolean.FALSE);
        return f3.n_2.a;
    }
}
