/*
 * Stand-in for androidx.compose.ui.graphics.InlineClassHelperKt under R8's name W.F_2
 * (a = throwIllegalArgumentException).
 */
package W;

public final class F_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
