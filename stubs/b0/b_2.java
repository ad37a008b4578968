/*
 * Stand-in for androidx.compose.ui.graphics.painter.Painter under R8's name b0.b_2 (h = intrinsic
 * size, packed Size).
 */
package b0;

public abstract class b_2 {
    public abstract long h();
}
