/*
 * Stand-in for RoundedCornerShape(size: Dp) under the readable name app.ui.shape.CornerShapes:
 * forwards to the stand-in (rounded = z.e_2.b).
 */
package app.ui.shape;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static z.e_2.Shape rounded(float size) {
        return z.e_2.b(size);
    }
}
