/*
 * Callback bound to one character. Each call forwards that key, the four captured states, the
 * dialog mode and onAction to ErrorContent.handleKey, in the order the constructor takes them, and
 * returns Unit. It keeps no state of its own, so calling it twice repeats the same handling.
 */
package app.wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockDialogLauncher implements Function0 {
    public final char key;
    public final D.f0_2 pinState;
    public final LockDialogState mode;
    public final Function0 onAction;
    public final D.f0_2 confirmState;
    public final D.f0_2 lockState;
    public final D.f0_2 attemptState;

    public LockDialogLauncher(char key, D.f0_2 pinState, D.f0_2 confirmState, D.f0_2 lockState, D.f0_2 attemptState,
            LockDialogState mode, Function0 onAction) {
        this.key = key;
        this.pinState = pinState;
        this.mode = mode;
        this.onAction = onAction;
        this.confirmState = confirmState;
        this.lockState = lockState;
        this.attemptState = attemptState;
    }

    @Override
    public final Object invoke() {
        D.f0_2 lockState = this.lockState;
        D.f0_2 attemptState = this.attemptState;
        ErrorContent.handleKey(key, pinState, confirmState, lockState, attemptState, mode, onAction);
        return Unit.INSTANCE;
    }
}
