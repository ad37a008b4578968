/*
 * Receives an entered PIN, stores it and starts validating it. It passes about twenty captured
 * states, the coroutine scope, the settings store, the prefs map and the theme to
 * PolicyParentCenterKt.startValidation. The binding mode is always BindingMode.NONE, so this handler
 * never asks for any other binding.
 */
package app.ui;

import app.policy3.BindingMode;
import app.policy3.RemotePolicy;
import java.util.Map;

public final class PinSubmitHandler implements u3.c_2 {
    public final D.f0_2 pinState;
    public final D.f0_2 errorState;
    public final F3.B_2 scope;
    public final D.f0_2 attemptsState;
    public final D.f0_2 lockState;
    public final D.f0_2 busyState;
    public final D.f0_2 historyState;
    public final RemotePolicy settingsStore;
    public final D.f0_2 keypadState;
    public final D.f0_2 statusState;
    public final D.f0_2 timerState;
    public final D.f0_2 resultState;
    public final D.f0_2 cacheState;
    public final D.f0_2 sessionState;
    public final D.f0_2 accountState;
    public final D.f0_2 deviceState;
    public final Map prefs;
    public final U.t_2 theme;
    public final D.f0_2 pageState;

    public PinSubmitHandler(D.f0_2 pinState, D.f0_2 errorState, F3.B_2 scope, D.f0_2 attemptsState, D.f0_2 lockState, D.f0_2 busyState, D.f0_2 historyState, RemotePolicy settingsStore, D.f0_2 keypadState, D.f0_2 statusState, D.f0_2 timerState, D.f0_2 resultState, D.f0_2 cacheState, D.f0_2 sessionState, D.f0_2 accountState, D.f0_2 deviceState, Map prefs, U.t_2 theme, D.f0_2 pageState) {
        this.pinState = pinState;
        this.errorState = errorState;
        this.scope = scope;
        this.attemptsState = attemptsState;
        this.lockState = lockState;
        this.busyState = busyState;
        this.historyState = historyState;
        this.settingsStore = settingsStore;
        this.keypadState = keypadState;
        this.statusState = statusState;
        this.timerState = timerState;
        this.resultState = resultState;
        this.cacheState = cacheState;
        this.sessionState = sessionState;
        this.accountState = accountState;
        this.deviceState = deviceState;
        this.prefs = prefs;
        this.theme = theme;
        this.pageState = pageState;
    }

    @Override
    public final Object a(Object arg) {
        String pin = (String) arg;
        v3.j_2.e("pin", pin);
        // pinState is set before validation starts, so the state passed to startValidation already
        // holds this PIN.
        this.pinState.setValue(pin);
        // The verifying flag on errorState is switched on before validation starts, so it is
        // already set while startValidation runs.
        PolicyParentCenterKt.setVerifying(this.errorState, true);
        BindingMode bindingMode = BindingMode.NONE;
        // The PIN goes in twice: through pinState and as the final argument, so startValidation
        // has the value directly as well as in state.
        PolicyParentCenterKt.startValidation(this.scope, this.attemptsState, this.lockState, this.busyState, this.historyState, this.settingsStore, this.keypadState, this.statusState, this.timerState, this.resultState, this.cacheState, this.sessionState, this.accountState, this.deviceState, this.prefs, this.theme, this.pageState, this.errorState, this.pinState, bindingMode, pin);
        return f3.n_2.a;
    }
}
