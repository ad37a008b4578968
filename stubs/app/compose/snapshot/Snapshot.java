/*
 * Readable alias of androidx.compose.runtime.snapshots.Snapshot (app.compose.snapshot.Snapshot).
 * The Compose stand-in keeps one global state world, so a snapshot is only a marker of which one
 * a thread has made current: makeCurrent returns the one it replaces, restoreCurrent puts it back.
 */
package app.compose.snapshot;

public abstract class Snapshot {
    static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    public Snapshot makeCurrent() {
        Snapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restoreCurrent(Snapshot previous) {
        CURRENT.set(previous);
    }
}
