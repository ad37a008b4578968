/*
 * Readable alias of kotlin.jvm.internal.Intrinsics.areEqual (v3.j_2.a).
 */
package lang;

public final class Values {
    private Values() {
    }

    public static boolean areEqual(Object first, Object second) {
        return v3.j_2.a(first, second);
    }
}
