/*
 * Where the parent centre's retry of the remote rules stands (DeviceRuleScreens.RetryWithFocusRail);
 * RetryingState.INSTANCE is the retry in progress, which shows the retry field as busy.
 */
package app.ui;

public interface RetryState {
}
