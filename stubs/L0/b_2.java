/*
 * Stand-in for R8's holder L0.b_2 of a shared throw helper: b throws the
 * UnsupportedOperationException that Kotlin's reduce throws on an empty collection.
 */
package L0;

public final class b_2 {
    private b_2() {
    }

    public static void b(String message) {
        throw new UnsupportedOperationException(message);
    }
}
