/*
 * Stand-in for Compose foundation's internal precondition helper (InlineClassHelperKt) under R8's
 * name u.a: a(message) is throwIllegalArgumentException.
 */
package u;

public final class a {
    private a() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
