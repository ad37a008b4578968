/*
 * Names the two channels a PendingRemoteStart can arrive through.
 */
package app.policy;

public enum SourceChannel {
    MQTT,
    GRANT
}
