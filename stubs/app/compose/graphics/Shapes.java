/*
 * Stand-in for the shapes of androidx.compose.ui.graphics and foundation.shape (R8: W.r_2, z.e_2)
 * under the readable name app.compose.graphics.Shapes: forwards to the stand-in (rectangle =
 * W.r_2.a (RectangleShape)).
 */
package app.compose.graphics;

public final class Shapes {
    private Shapes() {
    }

    public static final W.N_2 rectangle = W.r_2.a;
}
