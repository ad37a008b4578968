/*
 * Stand-in for androidx.compose.ui.graphics.TransformOrigin's constants under the readable name
 * app.graphics.Springs: center is TransformOrigin.Center, the pivot (0.5, 0.5) packed as two
 * float bits in a long.
 */
package app.graphics;

public final class Springs {
    public static final long center =
            ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);

    private Springs() {
    }
}
