/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under R8's name v0.j_2: the
 * semantics properties set on a node, by key (e = set). h is the library's props scatter map
 * (j.F_2), which the decompiled Java reads directly (h.g = get, h.c = contains).
 */
package v0;

public final class j_2 {
    public final java.util.LinkedHashMap<Object, Object> props = new java.util.LinkedHashMap<>();

    public final j.F_2 h = new j.F_2();

    public void e(Object key, Object value) {
        props.put(key, value);
        h.m(key, value);
    }

    public Object get(Object key) {
        return props.get(key);
    }
}
