/*
 * The on-screen keypad's digit callback in the guard PIN setup (DeviceRuleScreens.showShieldStatus):
 * each digit goes to DeviceRuleScreens.appendPinDigit with the screen's states, as the hardware
 * digit keys do through PinKeyHandler.
 */
package app.ui;

import app.policy3.PolicyUiState;

public final class PinDigitHandler implements kotlin.jvm.functions.Function1<Object, Object>, app.functions.ValueCallback {
    public final D.f0_2 busy;
    public final D.f0_2 pin;
    public final D.f0_2 pinError;
    public final F3.B_2 scope;
    public final D.f0_2 step;
    public final D.f0_2 firstPin;
    public final PolicyUiState viewModel;

    public PinDigitHandler(D.f0_2 busy, D.f0_2 pin, D.f0_2 pinError, F3.B_2 scope, D.f0_2 step, D.f0_2 firstPin,
            PolicyUiState viewModel) {
        this.busy = busy;
        this.pin = pin;
        this.pinError = pinError;
        this.scope = scope;
        this.step = step;
        this.firstPin = firstPin;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object digit) {
        DeviceRuleScreens.appendPinDigit(busy, pin, pinError, scope, step, firstPin, viewModel, (Character) digit);
        return kotlin.Unit.INSTANCE;
    }
}
