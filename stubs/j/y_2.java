/*
 * Stand-in for androidx.collection.MutableLongObjectMap under R8's name j.y_2: wraps the real map
 * (a final class) and shows its storage in the fields the decompiled Java reads: a_2 = metadata,
 * c = values. a() = clear, put/get/remove as the library's.
 */
package j;

import androidx.collection.MutableLongObjectMap;

public final class y_2 {
    private final MutableLongObjectMap<Object> map = new MutableLongObjectMap<>();
    public long[] a_2;
    public Object[] c;

    public y_2() {
        sync();
    }

    public Object put(long key, Object value) {
        Object old = map.put(key, value);
        sync();
        return old;
    }

    public Object get(long key) {
        return map.get(key);
    }

    public Object remove(long key) {
        Object old = map.remove(key);
        sync();
        return old;
    }

    /** clear. */
    public void a() {
        map.clear();
        sync();
    }

    private void sync() {
        a_2 = map.metadata;
        c = map.values;
    }
}
