/*
 * What the local rules allow right now (TvUtils.planSession): SetupNeeded when the rules are not
 * usable, LockedState with its reason, or SessionStart with the plan of a session that may start.
 */
package app.policy3;

public interface ScreenState {
}
