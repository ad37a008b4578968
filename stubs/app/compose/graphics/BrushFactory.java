/*
 * Stand-in for androidx.compose.ui.graphics.Brush.Companion.verticalGradient (R8: W.K_2.b) under
 * the readable name app.compose.graphics.BrushFactory: forwards to the stand-in.
 */
package app.compose.graphics;

public final class BrushFactory {
    private BrushFactory() {
    }

    public static W.G_2 verticalGradient(java.util.List colors, float startY, float endY, int mask) {
        return W.K_2.b(colors, startY, endY, mask);
    }
}
