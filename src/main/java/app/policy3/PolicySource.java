/*
 * Where the rules in force come from: set on the device (LOCAL) or hosted by the parent's account
 * (HOSTED), in which case grants are delivered from outside.
 */
package app.policy3;

public enum PolicySource {
    LOCAL,
    HOSTED
}
