/*
 * Readable alias of kotlin.jvm.internal.Intrinsics as R8 shaped it (v3.j_2): checkParam(name,
 * value) is checkNotNullParameter, areEqual is areEqual.
 */
package app.lang;

public final class Checks {
    private Checks() {
    }

    public static void checkParam(String name, Object value) {
        v3.j_2.e(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return v3.j_2.a(first, second);
    }
}
