/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under R8's name v3.j_2. R8 reordered some
 * parameters: e(name, value) is checkNotNullParameter(value, name) and d(expression, value) is
 * checkNotNullExpressionValue(value, expression). Everything forwards to the real Intrinsics.
 * The readable alias v3.Intrinsics extends this class.
 */
package v3;

import kotlin.jvm.internal.Intrinsics;

public class j_2 {
    j_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue(value, expression) */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter(value, name) */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** compare(long, long) */
    public static int g(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
