/*
 * Stand-in for Compose Color helpers under the readable name app.compose.graphics.ColorValues:
 * withAlpha(alpha, color) = Color.copy(alpha) on a packed colour (W.v_2.c); defaultBackground =
 * Color.Black, packed (W.v_2.b).
 */
package app.compose.graphics;

public final class ColorValues {
    private ColorValues() {
    }

    public static final long defaultBackground = W.v_2.b;

    public static long withAlpha(float alpha, long color) {
        return W.v_2.c(alpha, color);
    }
}
