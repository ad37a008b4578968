/*
 * Outcome of a policy-mode switch (PolicyMode.switchMode): SyncDefaults.SUCCESS,
 * StrategyCoordinator.NOT_READY, WrongPin (the PIN check refused the switch) or
 * CloudSettlementFailed (a message from the cloud side).
 */
package app.policy;

public interface SyncResult {
}
