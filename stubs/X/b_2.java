/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.ColorModel under R8's name X.b_2. A colour
 * model is a packed long (component count in the high half, an id in the low half), as in Compose.
 */
package X;

public final class b_2 {
    /** ColorModel.Rgb: three components. */
    public static final long a = (3L << 32) | 0;

    /** ColorModel.equals on the packed values. */
    public static boolean a(long model, long other) {
        return model == other;
    }

    /** ColorModel.toString. */
    public static String b(long model) {
        return model == a ? "Rgb" : "Unknown";
    }
}
