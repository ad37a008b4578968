/*
 * Stand-in for androidx.compose.ui.graphics.Color (R8: W.v_2) under the readable name
 * graphics.Colors: forwards to the stand-in (withAlpha = Color.copy(alpha) = W.v_2.c;
 * TRANSPARENT = Color.Transparent, packed 0).
 */
package graphics;

public final class Colors {
    private Colors() {
    }

    public static final long TRANSPARENT = 0L;

    public static long withAlpha(float alpha, long color) {
        return W.v_2.c(alpha, color);
    }
}
