/*
 * Readable alias of kotlin.collections.CollectionsKt as R8 shaped it (g3.o_2): real names, R8's
 * argument order and joinToString's default mask. Forwards to g3.o_2 or the real CollectionsKt.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static List chunked(Iterable<?> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static Object firstOrNull(List<?> items) {
        return g3.o_2.r0(items);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return g3.o_2.v0(items, separator, prefix, postfix, transform, mask);
    }

    public static Object last(List<?> items) {
        return CollectionsKt.last(items);
    }

    public static ArrayList plus(Collection<?> items, Iterable<?> more) {
        return g3.o_2.A0(items, more);
    }

    public static List sorted(Iterable items) {
        return g3.o_2.D0(items);
    }

    public static List sortedWith(Iterable<?> items, Comparator comparator) {
        return g3.o_2.E0(items, comparator);
    }
}
