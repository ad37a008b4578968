/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under R8's name N.u_2:
 * new N.u_2(onChangedExecutor); b() = start, a() = drainChanges (true when changed states were
 * queued since the last drain); g = the lock of the scope maps, c = sendingNotifications,
 * f = the scope maps (N.t_2), i = the map being observed now. The stand-in keeps one global state
 * world (D.E0_2 recomposes on any write) and registers no apply observer, so nothing is queued.
 */
package N;

public final class u_2 {
    public final u3.c_2 e;
    public final Object g = new Object();
    public boolean c;
    public final F.e_2<t_2> f = new F.e_2<>();
    public t_2 i;
    public boolean started;
    private final java.util.ArrayDeque<java.util.Set<?>> pending = new java.util.ArrayDeque<>();

    public u_2(u3.c_2 onChangedExecutor) {
        this.e = onChangedExecutor;
    }

    /** start(). */
    public void b() {
        started = true;
    }

    /** drainChanges(): moves queued change sets into the maps' invalidated scopes. */
    public boolean a() {
        boolean any = false;
        synchronized (g) {
            while (!pending.isEmpty()) {
                java.util.Set<?> changed = pending.poll();
                for (int index = 0; index < f.j; index++) {
                    t_2 map = (t_2) f.h[index];
                    for (Object state : changed) {
                        if (map.f.b(state)) {
                            any |= map.g.a(state);
                        }
                    }
                }
            }
        }
        return any;
    }
}
