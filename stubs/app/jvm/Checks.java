/*
 * Readable alias of kotlin.jvm.internal.Intrinsics as R8 shaped it (v3.j_2): requireParam(name,
 * value) is checkNotNullParameter, areEqual is areEqual.
 */
package app.jvm;

public final class Checks {
    private Checks() {
    }

    public static void requireParam(String name, Object value) {
        v3.j_2.e(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return v3.j_2.a(first, second);
    }
}
