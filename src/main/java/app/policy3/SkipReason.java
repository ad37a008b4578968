/*
 * Enumerates reasons for skipping, as plain constants with no fields or methods.
 */
package app.policy3;

public enum SkipReason {
    GUARD_DISABLED,
    HOSTED_MANUAL_REMOTE_ONLY,
    ACTIVATION_MISMATCH,
    STALE_EPOCH,
    PARENT_OVERRIDE,
    BUSY,
    RESTING,
    SCREEN_OFF,
    OUTSIDE_WINDOW,
    EXPIRED,
    NO_TIMED_APPS,
    INVALID_SCOPE,
    STALE_VERSION,
    INVALID_COMMAND
}
