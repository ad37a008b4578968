/*
 * Stand-in for kotlin.collections.SetsKt under R8's name g3.D_2 (alphabetical: e0 minus(element),
 * f0 minus(Iterable), g0 plus(Iterable), h0 plus(element), i0 setOf(vararg)). The real functions
 * build a LinkedHashSet, the type the decompiled callers expect.
 */
package g3;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class D_2 {
    private D_2() {
    }

    public static LinkedHashSet e0(Set<?> set, Object element) {
        return new LinkedHashSet<>(SetsKt.minus((Set<Object>) set, element));
    }

    public static Set f0(Set<?> set, Iterable<?> elements) {
        return SetsKt.minus((Set<Object>) set, (Iterable<Object>) elements);
    }

    public static LinkedHashSet g0(Set<?> set, Iterable<?> elements) {
        return (LinkedHashSet) SetsKt.plus((Set<Object>) set, (Iterable<Object>) elements);
    }

    public static LinkedHashSet h0(Set<?> set, Object element) {
        return (LinkedHashSet) SetsKt.plus((Set<Object>) set, element);
    }

    public static Set i0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
