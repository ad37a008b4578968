/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt under R8's name W.n_2:
 * a = Path(), b = Path.Direction to android's, c = throwIllegalStateException.
 */
package W;

public final class n_2 {
    private n_2() {
    }

    public static l_2 a() {
        return new l_2();
    }

    public static android.graphics.Path.Direction b(L_2 direction) {
        return direction == L_2.Clockwise ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
