/*
 * Stand-in for media3's ListenerSet.Event under the readable name the decompiled code uses: the
 * call made on each live listener.
 */
package app.listeners;

public interface ListenerEvent {
    void invoke(Object listener);
}
