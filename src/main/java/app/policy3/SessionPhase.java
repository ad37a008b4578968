/*
 * Three session phases; declaration order fixes each constant's ordinal.
 */
package app.policy3;

public enum SessionPhase {
    IDLE,
    PENDING,
    ACTIVE;

    private SessionPhase() {
    }

}
