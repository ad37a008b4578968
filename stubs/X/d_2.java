/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces under R8's name X.d_2. Only sRGB
 * (id 0, field e) is used by the app; its EOTF is the sRGB curve.
 */
package X;

public final class d_2 {
    public static final q e = new q("sRGB IEC61966-2.1", 0,
            x -> x <= 0.04045 ? x / 12.92 : Math.pow((x + 0.055) / 1.055, 2.4));

    private d_2() {
    }
}
