/*
 * Readable alias of kotlin.collections.SetsKt.setOf(vararg) (g3.D_2.i0).
 */
package collections;

import java.util.Set;

public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        return g3.D_2.i0(elements);
    }
}
