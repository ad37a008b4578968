/*
 * Single-value activation kind, CHILD, held in RemotePolicy.activation.
 */
package app.policy3;

public enum ActivationKind {

    CHILD
}
