/*
 * Readable alias of kotlinx.coroutines.scheduling.DefaultIoScheduler (R8's M3.d_2): shared is
 * Dispatchers.IO of the real library, the same object as M3.d_2.j.
 */
package app.scheduler;

public final class DispatcherProvider {
    public static final M3.d_2 shared = M3.d_2.j;

    private DispatcherProvider() {
    }
}
