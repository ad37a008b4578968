/*
 * Two-value tag saying whether a session is held locally or remotely.
 */
package app.policy;

public enum SessionLocation {
    LOCAL,
    REMOTE
}
