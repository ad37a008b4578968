/*
 * Stand-in for kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt) under R8's name g3.o_2.
 * R8 named the members in alphabetical order of the originals: k0 contains, l0 distinct, m0 drop,
 * n0 filterNotNull, o0 first(Iterable), p0 first(List), r0 firstOrNull(List), s0 getOrNull, v0
 * joinToString, z0 minus(element), A0 plus(Collection, Iterable), B0 plus(Collection, element), D0
 * sorted, E0 sortedWith, H0 toCollection, I0 toIntArray, J0 toList, M0 toSet. Arguments keep the
 * order the callers use (s0(index, list), m0(n, list)); each call forwards to the real function.
 */
package g3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static boolean k0(Iterable<?> items, Object element) {
        return CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static List l0(Iterable<?> items) {
        return CollectionsKt.distinct(items);
    }

    public static List m0(int n, Iterable<?> items) {
        return CollectionsKt.drop(items, n);
    }

    public static List n0(Iterable<?> items) {
        return CollectionsKt.filterNotNull(items);
    }

    public static Object o0(Iterable<?> items) {
        return CollectionsKt.first(items);
    }

    public static Object p0(List<?> items) {
        return CollectionsKt.first(items);
    }

    public static Object r0(List<?> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object s0(int index, List<?> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /**
     * joinToString$default with R8's shape: limit and truncated were dropped; mask bits 1, 2, 4 and
     * 32 mark separator, prefix, postfix and transform as defaulted.
     */
    public static String v0(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static List z0(Iterable<?> items, Object element) {
        return CollectionsKt.minus((Iterable<Object>) items, element);
    }

    public static ArrayList A0(Collection<?> items, Iterable<?> more) {
        return (ArrayList) CollectionsKt.plus((Collection<Object>) items, (Iterable<Object>) more);
    }

    public static ArrayList B0(Collection<?> items, Object element) {
        return (ArrayList) CollectionsKt.plus((Collection<Object>) items, element);
    }

    public static List D0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List E0(Iterable<?> items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Collection H0(Iterable<?> items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    public static int[] I0(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    public static List J0(Iterable<?> items) {
        return CollectionsKt.toList(items);
    }

    public static Set M0(Iterable<?> items) {
        return CollectionsKt.toSet(items);
    }
}
