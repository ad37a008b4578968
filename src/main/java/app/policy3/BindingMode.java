/*
 * Which engine runs the parental rules: none, the local rules (LocalPolicy) or the cloud grants
 * of the parent app (SessionController).
 */
package app.policy3;

public enum BindingMode {
    NONE,
    LOCAL,
    CLOUD
}
