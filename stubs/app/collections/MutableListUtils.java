/*
 * Readable alias of kotlin.collections.CollectionsKt.removeAll(MutableList, predicate) (g3.t_2.i0).
 */
package app.collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MutableListUtils {
    private MutableListUtils() {
    }

    public static boolean removeAll(List list, Function1 predicate) {
        return g3.t_2.i0(list, predicate);
    }
}
