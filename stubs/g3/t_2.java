/*
 * Stand-in for kotlin.collections.CollectionsKt (MutableCollectionsKt) under R8's name g3.t_2:
 * i0 removeAll(list, predicate).
 */
package g3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {
    }

    public static boolean i0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
