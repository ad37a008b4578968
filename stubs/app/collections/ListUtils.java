/*
 * Readable alias of kotlin.collections.CollectionsKt as R8 shaped it (g3.o_2): getOrNull(index,
 * list), firstOrNull, joinToString (R8's default mask) and plus. Forwards to g3.o_2.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List<?> items) {
        return g3.o_2.r0(items);
    }

    public static Object getOrNull(int index, List<?> items) {
        return g3.o_2.s0(index, items);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return g3.o_2.v0(items, separator, prefix, postfix, transform, mask);
    }

    public static ArrayList plus(Collection<?> items, Iterable<?> more) {
        return g3.o_2.A0(items, more);
    }
}
