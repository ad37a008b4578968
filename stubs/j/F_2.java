/*
 * Stand-in for androidx.collection.MutableScatterMap under R8's name j.F_2: wraps the real
 * androidx.collection.MutableScatterMap (a final class) and mirrors its storage in the fields the
 * decompiled Java walks: b = keys, c = values, a_2 = metadata. a() = clear, b(key) = containsKey,
 * c(key) = contains (the same test), g(key) = get, m(key, value) = set.
 */
package j;

import androidx.collection.MutableScatterMap;

public final class F_2 {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();
    public Object[] b;
    public Object[] c;
    public long[] a_2;

    public F_2() {
        sync();
    }

    /** clear(). */
    public void a() {
        map.clear();
        sync();
    }

    /** containsKey(key). */
    public boolean b(Object key) {
        return map.containsKey(key);
    }

    /** contains(key), the operator form of containsKey. */
    public boolean c(Object key) {
        return map.contains(key);
    }

    /** get(key): the value, or null when absent. */
    public Object g(Object key) {
        return map.get(key);
    }

    /** set(key, value); the storage may grow, so the mirrored fields are refreshed. */
    public void m(Object key, Object value) {
        map.set(key, value);
        sync();
    }

    /** remove(key): the value that was stored, or null. */
    public Object remove(Object key) {
        Object old = map.remove(key);
        sync();
        return old;
    }

    private void sync() {
        b = map.keys;
        c = map.values;
        a_2 = map.metadata;
    }
}
