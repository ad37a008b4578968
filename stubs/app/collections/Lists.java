/*
 * Readable alias of kotlin.collections.CollectionsKt.listOf(vararg) (an array-backed list, as
 * g3.n_2.Y gives).
 */
package app.collections;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return g3.n_2.Y(elements);
    }
}
