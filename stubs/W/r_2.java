/*
 * Stand-in for R8's merged class W.r_2: androidx.compose.ui.graphics.Outline (the base of
 * Outline.Rectangle W.I_2, Rounded W.J_2 and Generic W.H_2) merged with top-level functions:
 * e = Color(argb long), d = Color(red, green, blue, alpha ints), b = Color(floats, colour space),
 * u = Color.toArgb, f = ImageBitmap(width, height, config), a = Canvas(ImageBitmap), and the field
 * a = RectangleShape.
 */
package W;

public abstract class r_2 {
    /** RectangleShape. */
    public static final N_2 a = new N_2(null);

    protected r_2() {
    }

    /** Color(0xAARRGGBB): the ARGB goes into the high 32 bits (sRGB id 0 below). */
    public static long e(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long d(int red, int green, int blue, int alpha) {
        return e(((long) (alpha & 0xff) << 24) | ((red & 0xff) << 16) | ((green & 0xff) << 8) | (blue & 0xff));
    }

    public static long b(float red, float green, float blue, float alpha, X.c_2 colorSpace) {
        return d(channel(red), channel(green), channel(blue), channel(alpha));
    }

    private static int channel(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }

    /** Color.toArgb. */
    public static int u(long color) {
        return (int) (color >>> 32);
    }

    /** ImageBitmap(width, height, config id): a real ARGB_8888 (or other) android bitmap. */
    public static h_2 f(int width, int height, int config, int mask) {
        return new h_2(android.graphics.Bitmap.createBitmap(width, height, i_2.f(config)));
    }

    /** Canvas(ImageBitmap): an android Canvas over the bitmap. */
    public static c_2 a(h_2 image) {
        return new c_2(new android.graphics.Canvas(image.a));
    }
}
