/*
 * Readable alias of the snapshot statics (Snapshot.Companion.current): currentSnapshot is the one
 * the thread made current, else the global mutable snapshot.
 */
package app.compose.snapshot;

public final class Snapshots {
    public static final MutableSnapshot GLOBAL = new MutableSnapshot(null);

    private Snapshots() {
    }

    public static Snapshot currentSnapshot() {
        Snapshot current = Snapshot.CURRENT.get();
        return current != null ? current : GLOBAL;
    }
}
