/*
 * Four connection states; their ordinals follow this declaration order.
 */
package app.ui;

public enum ConnectionStatus {
    CONNECTING,
    WAITING,
    RETRYING,
    SUCCESS
}
