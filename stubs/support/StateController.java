/*
 * Stand-in for androidx.savedstate.SavedStateRegistryController (and the SavedStateRegistry it
 * hands out, which the dream names the same: support.StateController). R8 folded both into one
 * kind group: kind 28 is the controller, whose registry field holds the registry (kind 0) over
 * the same SavedStateRegistryImpl. init(bundle) is performRestore.
 */
package support;

import android.os.Bundle;

public final class StateController {
    public final access.AccessMode impl;
    public final int kind;
    public final Object registry;

    public StateController(access.AccessMode impl, int kind) {
        this.impl = impl;
        this.kind = kind;
        this.registry = kind == 28 ? new StateController(impl, 0) : null;
    }

    /** performRestore: attaches the registry to its owner and takes the restored state. */
    public void init(Bundle savedState) {
        impl.restore(savedState);
    }
}
