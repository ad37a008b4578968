/*
 * Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR). Keeps the current
 * state and each observer's state, and on every move (setCurrentState, handleLifecycleEvent) or new
 * observer dispatches the events in between to the observers, upward in the order they were added
 * and downward in reverse, as the real registry does. Observers are adapted with the real
 * Lifecycling (lifecycle-common).
 */
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends w_2 {
    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void setCurrentState(Lifecycle.State next) {
        moveToState(next);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        moveToState(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Lifecycle.State initial = state == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED;
        ObserverWithState entry = new ObserverWithState(observer, initial);
        observers.put(observer, entry);
        LifecycleOwner provider = owner.get();
        // A new observer is brought up to the current state at once.
        while (provider != null && entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            Lifecycle.Event event = Lifecycle.Event.upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatch(provider, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    private void moveToState(Lifecycle.State next) {
        if (state == next) {
            return;
        }
        if (state == Lifecycle.State.INITIALIZED && next == Lifecycle.State.DESTROYED) {
            throw new IllegalStateException("no event down from " + state + " in component " + owner.get());
        }
        state = next;
        sync();
        if (state == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        LifecycleOwner provider = owner.get();
        if (provider == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected.");
        }
        // Downward: newest observers first.
        List<ObserverWithState> snapshot = new ArrayList<>(observers.values());
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ObserverWithState entry = snapshot.get(i);
            while (entry.state.compareTo(state) > 0 && observers.get(entry.observer) == entry) {
                Lifecycle.Event event = Lifecycle.Event.downFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event down from " + entry.state);
                }
                entry.dispatch(provider, event);
            }
        }
        // Upward: oldest observers first.
        for (ObserverWithState entry : new ArrayList<>(observers.values())) {
            while (entry.state.compareTo(state) < 0 && observers.get(entry.observer) == entry) {
                Lifecycle.Event event = Lifecycle.Event.upFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event up from " + entry.state);
                }
                entry.dispatch(provider, event);
            }
        }
    }

    private static final class ObserverWithState {
        final LifecycleObserver observer;
        final LifecycleEventObserver adapted;
        Lifecycle.State state;

        ObserverWithState(LifecycleObserver observer, Lifecycle.State state) {
            this.observer = observer;
            this.adapted = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void dispatch(LifecycleOwner provider, Lifecycle.Event event) {
            state = event.getTargetState();
            adapted.onStateChanged(provider, event);
        }
    }
}
