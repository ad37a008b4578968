/*
 * Event kinds. The kind decides which end fields RuleUsageEvent requires.
 */
package app.policy3;

public enum EventType {
    START,
    PROGRESS,
    END
}
