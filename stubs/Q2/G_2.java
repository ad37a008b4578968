/*
 * Stand-in for Guava's RegularImmutableMap under R8's name Q2.G_2, which also carries
 * ImmutableList.of(e) as n: i is the empty map (RegularImmutableMap.EMPTY).
 */
package Q2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class G_2<K, V> extends E_2<K, V> {
    public static final G_2 i = new G_2<>(ImmutableMap.of());

    public G_2(ImmutableMap<K, V> map) {
        super(map);
    }

    /** ImmutableList.of(element). */
    public static <E> Y_2<E> n(E element) {
        return new Y_2<>(ImmutableList.of(element));
    }
}
