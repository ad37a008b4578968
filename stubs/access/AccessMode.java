/*
 * Stand-in for androidx.savedstate.internal.SavedStateRegistryImpl under the readable name the
 * dream uses (access.AccessMode): attached once while the owner's lifecycle is still INITIALIZED
 * (running the attach callback, which adds the Recreator), then given the restored state once,
 * before the owner is STARTED.
 */
package access;

import android.os.Bundle;

public final class AccessMode {
    public final s2.e_2 owner;
    public final kotlin.jvm.functions.Function0<?> onAttach;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public AccessMode(s2.e_2 owner, kotlin.jvm.functions.Function0<?> onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    /** performAttach. */
    public void attach() {
        if (owner.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.invoke();
        attached = true;
    }

    /** performRestore. */
    public void restore(Bundle savedState) {
        if (!attached) {
            attach();
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is "
                    + owner.getLifecycle().getCurrentState());
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState == null ? null : savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        restored = true;
    }
}
