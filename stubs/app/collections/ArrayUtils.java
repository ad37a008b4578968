/*
 * Readable alias of kotlin.collections.ArraysKt as R8 shaped it (g3.n_2): asList/listOf, fill(from,
 * to, element, array) and plus over arrays (plusElement, plusArray, plusAll). The real plus keeps
 * the array's runtime type, so the callers' String[] casts hold.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] elements) {
        return g3.n_2.Y(elements);
    }

    public static List listOf(Object[] elements) {
        return g3.n_2.Y(elements);
    }

    public static void fill(int fromIndex, int toIndex, Object element, Object[] array) {
        g3.n_2.h0(fromIndex, toIndex, element, array);
    }

    public static Object[] plusElement(Object[] array, Object element) {
        return ArraysKt.plus(array, element);
    }

    public static Object[] plusArray(Object[] array, Object[] elements) {
        return ArraysKt.plus(array, elements);
    }

    public static Object[] plusAll(Object[] array, Collection<?> elements) {
        return ArraysKt.plus(array, (Collection<Object>) elements);
    }
}
