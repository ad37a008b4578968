/*
 * Why the screen is locked, or NONE when it is not. LocalPolicy.enforce and SessionController set
 * it on PolicyUiState.lockReason, and the lock screen picks its text by it.
 */
package app.policy3;

public enum LockReason {
    NONE,
    SETUP_REQUIRED,
    NO_TIMED_APPS,
    RESTING,
    MANUAL_WAITING,
    OUTSIDE_WINDOW,
    TIME_UP,
    AUTO_READY,
    AUTO_BLOCKED,
    CANCELED,
    PARENT_STOP
}
