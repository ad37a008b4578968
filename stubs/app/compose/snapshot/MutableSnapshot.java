/*
 * Readable alias of androidx.compose.runtime.snapshots.MutableSnapshot: takeNestedMutableSnapshot
 * makes a child, apply() publishes it (always a success in the one-world stand-in: the writes were
 * made in place) and dispose() ends it.
 */
package app.compose.snapshot;

public class MutableSnapshot extends Snapshot {
    public final MutableSnapshot parent;
    public boolean disposed;
    public boolean applied;

    public MutableSnapshot(MutableSnapshot parent) {
        this.parent = parent;
    }

    public MutableSnapshot takeNestedMutableSnapshot(kotlin.jvm.functions.Function1 readObserver,
            kotlin.jvm.functions.Function1 writeObserver) {
        if (disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        return new MutableSnapshot(this);
    }

    public ApplyResult apply() {
        if (disposed) {
            return new ApplyResult(false);
        }
        applied = true;
        return new ApplyResult(true);
    }

    public void dispose() {
        disposed = true;
    }

    /** SnapshotApplyResult: check() throws for a failed apply. */
    public static final class ApplyResult {
        public final boolean succeeded;

        public ApplyResult(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public void check() {
            if (!succeeded) {
                throw new IllegalStateException("Unsupported operation on a snapshot that failed to apply");
            }
        }
    }
}
