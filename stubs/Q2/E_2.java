/*
 * Stand-in for Guava's ImmutableMap under R8's name Q2.E_2: a read-only Map view of a real
 * com.google.common.collect.ImmutableMap.
 */
package Q2;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class E_2<K, V> extends AbstractMap<K, V> {
    public final ImmutableMap<K, V> map;

    public E_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }
}
