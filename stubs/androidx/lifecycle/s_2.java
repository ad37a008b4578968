/*
 * Stand-in for androidx.lifecycle.LifecycleEventObserver under R8's name androidx.lifecycle.s_2:
 * d is onStateChanged with R8's owner and event types. It extends the real interface, so the real
 * lifecycle dispatches to it.
 */
package androidx.lifecycle;

public interface s_2 extends LifecycleEventObserver {
    void d(u_2 owner, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        d(u_2.of(source), n_2.of(event));
    }
}
