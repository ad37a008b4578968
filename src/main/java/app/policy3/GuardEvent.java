/*
 * What the guard saw change in the policy state that brings the lock screen forward: a timed
 * session ended with a lock, a parent override ended, or study mode ended.
 */
package app.policy3;

public enum GuardEvent {
    SESSION_ENDED,
    GUARD_RESTORED,
    STUDY_ENDED
}
