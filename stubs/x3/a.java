/*
 * Stand-in for R8's merged holder x3.a. Library members: w = the sp extension (a packed TextUnit,
 * unit type 1 in the high 32 bits and the value's float bits in the low 32), M = kotlin.math's
 * Float.roundToInt. The app's own members of this holder (O, d) are not here.
 */
package x3;

public final class a {
    private a() {
    }

    public static long w(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static int M(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
