/*
 * The on-screen erase key of the guard PIN setup (DeviceRuleScreens.showShieldStatus): removes
 * the last digit through DeviceRuleScreens.trimPinInput (kind 4, the only one built).
 */
package app.ui;

public final class PinClearAction implements app.functions.ActionCallback {
    public final D.f0_2 busy;
    public final D.f0_2 pin;
    public final D.f0_2 pinError;
    public final int kind;

    public PinClearAction(D.f0_2 busy, D.f0_2 pin, D.f0_2 pinError, int kind) {
        this.busy = busy;
        this.pin = pin;
        this.pinError = pinError;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DeviceRuleScreens.trimPinInput(busy, pin, pinError);
        return kotlin.Unit.INSTANCE;
    }
}
