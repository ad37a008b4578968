/*
 * Three enforcement modes: ENFORCING, STUDY_MODE or PARENT_OVERRIDE.
 */
package app.policy3;

public enum EnforcementMode {
    ENFORCING,
    STUDY_MODE,
    PARENT_OVERRIDE
}
