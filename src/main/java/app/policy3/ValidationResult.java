/*
 * Outcome of LocalRules.validate, where NONE means every check passed.
 */
package app.policy3;

public enum ValidationResult {
    NONE,
    TOO_MANY_WINDOWS,
    INVALID_WINDOW,
    OVERLAPPING_WINDOWS,
    INVALID_LIMITS,
    INVALID_ALLOWED_PACKAGES,
    INVALID_STUDY_PACKAGES
}
