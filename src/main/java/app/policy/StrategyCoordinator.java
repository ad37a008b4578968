/*
 * The SyncResult a mode switch gives while the engines are not started yet (PolicyCloudInit has not
 * run, or storage is still locked after boot); callers retry later.
 */
package app.policy;

public final class StrategyCoordinator implements SyncResult {
    public static final StrategyCoordinator NOT_READY = new StrategyCoordinator();

    private StrategyCoordinator() {
    }

    public String toString() {
        return "NotReady";
    }
}
