/*
 * Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (R8's v3.j_2.a) under the readable name
 * app.compare.Equality.
 */
package app.compare;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return v3.j_2.a(first, second);
    }
}
