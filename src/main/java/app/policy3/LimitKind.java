/*
 * Three limit kinds; no behaviour is attached to the constants.
 */
package app.policy3;

public enum LimitKind {
    SESSION_LIMIT,
    DAILY_LIMIT,
    WINDOW_END
}
