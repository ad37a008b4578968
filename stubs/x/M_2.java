/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder under R8's name
 * x.M_2: the saveable-state registry it wraps, the values restored for it and the holder (M.c_2)
 * that keeps each item's saved state.
 */
package x;

import java.util.Map;

public final class M_2 {
    public final M.e_2 wrappedRegistry;
    public final Map restored;
    public final M.c_2 wrappedHolder;

    public M_2(M.e_2 wrappedRegistry, Map restored, M.c_2 wrappedHolder) {
        this.wrappedRegistry = wrappedRegistry;
        this.restored = restored;
        this.wrappedHolder = wrappedHolder;
    }
}
