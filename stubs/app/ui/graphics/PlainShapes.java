/*
 * Stand-in for RectangleShape under the readable name app.ui.graphics.PlainShapes:
 * RECTANGLE = the stand-in's RectangleShape (W.r_2.a).
 */
package app.ui.graphics;

public final class PlainShapes {
    private PlainShapes() {
    }

    public static final W.N_2 RECTANGLE = W.r_2.a;
}
