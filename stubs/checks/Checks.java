/*
 * Readable alias of kotlin.jvm.internal.Intrinsics as R8 shaped it (v3.j_2) under the name
 * checks.Checks: paramNotNull is checkNotNullParameter, areEqual is areEqual.
 */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void paramNotNull(String name, Object value) {
        v3.j_2.e(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return v3.j_2.a(first, second);
    }
}
