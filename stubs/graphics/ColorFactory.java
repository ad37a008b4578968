/*
 * Stand-in for androidx.compose.ui.graphics.TransformOrigin(pivotFractionX, pivotFractionY) under
 * the readable name graphics.ColorFactory: origin packs the two fractions as float bit patterns, x in
 * the high half; Center is (0.5, 0.5).
 */
package graphics;

public final class ColorFactory {
    public static final long Center = origin(0.5f, 0.5f);

    private ColorFactory() {
    }

    public static long origin(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX) << 32)
                | (Float.floatToRawIntBits(pivotFractionY) & 0xffffffffL);
    }
}
