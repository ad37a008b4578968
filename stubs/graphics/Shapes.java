/*
 * Stand-in for the shapes of androidx.compose.ui.graphics (R8: W.r_2) under the readable name
 * graphics.Shapes: forwards to the stand-in (RECTANGLE = W.r_2.a (RectangleShape)).
 */
package graphics;

public final class Shapes {
    private Shapes() {
    }

    public static final W.N_2 RECTANGLE = W.r_2.a;
}
