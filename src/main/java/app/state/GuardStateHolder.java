/*
 * What the guard's policy watch keeps between two PolicyUiState values (ContinuationDispatcher kind 0,
 * built by SyncCoroutine kind 2): the state seen last, the two checks that hold an event back (each
 * answers true to suppress it) and the action that brings the lock screen forward.
 */
package app.state;

public final class GuardStateHolder {
    /** The PolicyUiState of the previous call; null before the first one. */
    public Object lastState;
    public final Object switchProvider;
    public final Object buttonProvider;
    public final Object dimmerAction;

    public GuardStateHolder(Object lastState, Object switchProvider, Object buttonProvider, Object dimmerAction) {
        this.lastState = lastState;
        this.switchProvider = switchProvider;
        this.buttonProvider = buttonProvider;
        this.dimmerAction = dimmerAction;
    }
}
