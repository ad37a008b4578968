/*
 * Readable alias of kotlin.collections.ArraysKt (g3.n_2): listOf(array) and joinToString over a
 * ByteArray with a transform.
 */
package app.util;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List listOf(Object[] elements) {
        return g3.n_2.Y(elements);
    }

    public static String joinToString(byte[] bytes, Function1 transform) {
        return g3.n_2.m0(bytes, transform);
    }
}
