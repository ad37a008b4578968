/*
 * Stand-in for androidx.compose.foundation.shape (R8: z.e_2) under the readable name
 * app.compose.shape.Shapes: forwards to the stand-in (pill = z.e_2.a (CircleShape, 50% corners);
 * rounded = z.e_2.b (RoundedCornerShape(dp))).
 */
package app.compose.shape;

public final class Shapes {
    private Shapes() {
    }

    public static z.e_2.Shape pill() {
        return z.e_2.a();
    }

    public static z.e_2.Shape rounded(float size) {
        return z.e_2.b(size);
    }
}
