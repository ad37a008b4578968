/*
 * Readable alias of kotlin.collections.CollectionsKt (g3.o_2): toSet and firstOrNull(List).
 */
package collections;

import java.util.List;
import java.util.Set;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List<?> items) {
        return g3.o_2.r0(items);
    }

    public static Set toSet(Iterable<?> items) {
        return g3.o_2.M0(items);
    }
}
