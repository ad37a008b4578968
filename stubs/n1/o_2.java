/*
 * Stand-in for androidx.media3.common.util.ListenerSet under R8's name n1.o_2: the player's
 * listeners. a(listener) adds one, c(flag, event) queues an event for every listener present now,
 * b() runs the queued events in order (flushEvents). Events queued while a flush runs wait for
 * that flush, as in media3; removed listeners and a released set get nothing more. It runs on the
 * thread that calls it, the player's application looper.
 */
package n1;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class o_2 {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    private final ArrayDeque<Runnable> flushing = new ArrayDeque<>();
    private boolean released;

    /** add(listener). */
    public void a(Object listener) {
        if (!released && listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    /** queueEvent(eventFlag, event). */
    public void c(int eventFlag, l_2 event) {
        List<Object> now = new ArrayList<>(listeners);
        queued.add(() -> {
            for (Object listener : now) {
                if (!released && listeners.contains(listener)) {
                    event.invoke(listener);
                }
            }
        });
    }

    /** flushEvents(). */
    public void b() {
        boolean nested = !flushing.isEmpty();
        flushing.addAll(queued);
        queued.clear();
        if (nested) {
            return;
        }
        while (!flushing.isEmpty()) {
            flushing.peekFirst().run();
            flushing.removeFirst();
        }
    }

    public void release() {
        released = true;
        listeners.clear();
        queued.clear();
    }
}
