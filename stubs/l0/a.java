/*
 * Stand-in for androidx.compose.ui.internal.InlineClassHelperKt under R8's name l0.a:
 * b(message) = throwIllegalStateException.
 */
package l0;

public final class a {
    private a() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
