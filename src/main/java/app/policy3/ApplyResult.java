/*
 * Result codes: APPLIED, UNCHANGED, IGNORED, INVALID or NOT_READY.
 */
package app.policy3;

public enum ApplyResult {
    APPLIED,
    UNCHANGED,
    IGNORED,
    INVALID,
    NOT_READY
}
