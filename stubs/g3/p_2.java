/*
 * Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under R8's name g3.p_2:
 * e0 collectionSizeOrDefault, f0 flatten.
 */
package g3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int e0(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static List f0(Iterable<? extends Iterable<?>> items) {
        return CollectionsKt.flatten((Iterable) items);
    }
}
