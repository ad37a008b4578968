/*
 * Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl under R8's name M.c_2:
 * h = the saved states by key (restored ones and those of keys no longer composed), i = the
 * registries (M.e_2) of the keys composed now. Its Saver (ComposeLambdaSet 18) saves both.
 */
package M;

import java.util.Map;

public final class c_2 {
    public final Map h;
    public final j.F_2 i = new j.F_2();
    /** The parent registry whose canBeSaved also applies; null for a root registry. */
    public e_2 j_3;

    public c_2(Map savedStates) {
        this.h = savedStates;
    }
}
