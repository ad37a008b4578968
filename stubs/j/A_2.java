/*
 * Stand-in for androidx.collection.MutableObjectIntMap under R8's name j.A_2 (read from its one
 * caller, which makes a bucket mapping a value to its slot): wraps the real
 * androidx.collection.MutableObjectIntMap. The caller only constructs it.
 */
package j;

import androidx.collection.MutableObjectIntMap;

public final class A_2 {
    private final MutableObjectIntMap<Object> map = new MutableObjectIntMap<>();

    /** set(key, value), as the snapshot observer's recordRead (N.t_2.c) stores a read. */
    public void put(Object key, int value) {
        map.set(key, value);
    }
}
