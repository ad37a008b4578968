/*
 * Stand-in for androidx.compose.ui.unit.Constraints under R8's name J0.a, on a packed long. Nothing
 * here measures, so the packing is this stand-in's own: max width in the high 32 bits, max height in
 * the low 32 bits (g = maxHeight, h = maxWidth), Integer.MAX_VALUE meaning unbounded.
 * The packing carries no minimums, so minWidth is 0 for every packed value; hasBoundedWidth is
 * maxWidth != Integer.MAX_VALUE (DeviceHelper's readable names).
 */
package J0;

public final class a {
    private a() {
    }

    public static long pack(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    public static int g(long constraints) {
        return (int) constraints;
    }

    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int minWidth(long constraints) {
        return 0;
    }
}
