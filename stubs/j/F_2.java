/*
 * Stand-in for androidx.collection.MutableScatterMap under R8's name j.F_2: wraps the real
 * androidx.collection.MutableScatterMap (a final class) and mirrors its storage in the fields the
 * decompiled Java walks: b = keys, c = values, a_2 = metadata. a() = clear.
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

    private void sync() {
        b = map.keys;
        c = map.values;
        a_2 = map.metadata;
    }
}
