/*
 * Two policy modes, RULE and REDEEM, stored in RemotePolicy.mode and appliedMode.
 */
package app.policy3;

public enum PolicyMode {
    RULE,
    REDEEM
}
