/*
 * Readable alias of kotlin.collections.CollectionsKt.collectionSizeOrDefault (g3.p_2.e0): the size of
 * a Collection, else the given default.
 */
package app.collections;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return g3.p_2.e0(items, defaultSize);
    }
}
