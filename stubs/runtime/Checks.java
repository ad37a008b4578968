/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the readable alias runtime.Checks (R8's v3.j_2):
 * checkNotNullParameter, checkNotNullExpressionValue and areEqual / isEqual forward to v3.j_2,
 * which forwards to the real Intrinsics.
 */
package runtime;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        v3.j_2.e(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        v3.j_2.d(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return v3.j_2.a(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return v3.j_2.a(first, second);
    }
}
