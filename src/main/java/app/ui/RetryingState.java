/*
 * The retry of the remote rules in progress (a RetryState): DeviceRuleScreens.RetryWithFocusRail
 * shows its retry field as busy while the state is this one.
 */
package app.ui;

public final class RetryingState implements RetryState {
    public static final RetryingState INSTANCE = new RetryingState();

    private RetryingState() {
    }

    @Override
    public String toString() {
        return "Retrying";
    }
}
