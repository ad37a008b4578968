/*
 * Stand-in for media3's ListenerSet.ListenerHolder under the readable name the decompiled code
 * uses: one registered listener, the event flags gathered for its next flush, whether a flush is
 * due and whether the listener was released.
 */
package app.listeners;

import java.util.LinkedHashSet;

public final class ListenerEntry {
    public final Object listener;
    public final LinkedHashSet<Integer> flags = new LinkedHashSet<>();
    public boolean needsFlush;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
