/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under R8's name v0.j_2: the
 * semantics properties set on a node, by key (e = set).
 */
package v0;

public final class j_2 {
    public final java.util.LinkedHashMap<Object, Object> props = new java.util.LinkedHashMap<>();

    public void e(Object key, Object value) {
        props.put(key, value);
    }

    public Object get(Object key) {
        return props.get(key);
    }
}
