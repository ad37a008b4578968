/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet under R8's name N.l_2: a set of
 * snapshot ids (the ones a snapshot treats as invalid).
 */
package N;

import java.util.BitSet;

public final class l_2 {
    private final BitSet ids = new BitSet();

    public l_2 set(int id) {
        l_2 copy = new l_2();
        copy.ids.or(ids);
        copy.ids.set(id);
        return copy;
    }

    public boolean get(int id) {
        return ids.get(id);
    }
}
