/*
 * Outcome of a quiz enable change: applied, refused for an active session, or storage failure.
 */
package app.quiz;

public enum ChangeResult {
    Changed,
    SessionRunning,
    StorageError
}
