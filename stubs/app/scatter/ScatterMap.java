/*
 * Readable adapter of androidx.collection.MutableScatterMap (R8's j.F_2): containsKey, get, set,
 * remove.
 */
package app.scatter;

public final class ScatterMap {
    public final j.F_2 map = new j.F_2();

    public boolean containsKey(Object key) {
        return map.b(key);
    }

    public Object get(Object key) {
        return map.g(key);
    }

    public void set(Object key, Object value) {
        map.m(key, value);
    }

    public void remove(Object key) {
        map.remove(key);
    }
}
