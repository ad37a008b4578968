/*
 * Stand-in for androidx.compose.ui.graphics.GraphicsContext under R8's name W.B_2
 * (b = createGraphicsLayer).
 */
package W;

public final class B_2 {
    public Z.d_2 b() {
        return new Z.d_2();
    }
}
