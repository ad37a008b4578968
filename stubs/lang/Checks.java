/*
 * Readable alias of kotlin.jvm.internal.Intrinsics as R8 shaped it (v3.j_2): checkParameter(name,
 * value) is checkNotNullParameter, equal is areEqual.
 */
package lang;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        v3.j_2.e(name, value);
    }

    public static boolean equal(Object first, Object second) {
        return v3.j_2.a(first, second);
    }
}
