/*
 * The outcome of checking a PIN: it matched, it was wrong, attempts are locked out for a while, or
 * no PIN is set yet. SessionController.verifyPin (cloud PIN) and the local PIN check both give it.
 */
package app.policy3;

public enum PinCheckResult {
    OK,
    WRONG,
    LOCKED_OUT,
    NOT_SET
}
