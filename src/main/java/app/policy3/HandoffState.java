/*
 * Two-value state, PENDING or DONE, held in RemotePolicy.handoffState.
 */
package app.policy3;

public enum HandoffState {
    PENDING,
    DONE
}
