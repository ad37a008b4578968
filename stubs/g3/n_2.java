/*
 * Stand-in for kotlin.collections.ArraysKt under R8's name g3.n_2: Y asList, h0(from, to, element,
 * array) fill (arguments in R8's order), m0(bytes, transform) joinToString over a ByteArray with the
 * given transform and no separator (R8 outlined the call with its separator, "", which every
 * caller passes: they join hex digits).
 */
package g3;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    public static List Y(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void h0(int fromIndex, int toIndex, Object element, Object[] array) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    public static String m0(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
