/*
 * A pane of the parent centre, the value of its current-screen state (PolicyStateUpdater keeps it
 * valid; StatusPanel and RetryStep highlight their button while their own pane is the current
 * one). The panes are singletons told apart by identity.
 */
package app.ui;

public interface WindowClass {
}
