/*
 * Readable alias of kotlin.collections.CollectionsKt (g3.o_2) used fully qualified as
 * g3.ListUtils.first(list): first(List), forwarding to g3.o_2.p0.
 */
package g3;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List<?> items) {
        return o_2.p0(items);
    }
}
