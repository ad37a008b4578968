/*
 * Stand-in for androidx.compose.ui.Alignment (BiasAlignment) under R8's name P.e_2; the Kotlin files
 * reach it as androidx.compose.ui.Alignment (whose constants are the static fields below). A
 * two-dimensional alignment by bias, -1 start/top to 1 end/bottom. a places a box of size in space.
 */
package P;

public class e_2 {
    public static final e_2 TopStart = new e_2(-1f, -1f);
    public static final e_2 TopCenter = new e_2(0f, -1f);
    public static final e_2 TopEnd = new e_2(1f, -1f);
    public static final e_2 CenterStart = new e_2(-1f, 0f);
    public static final e_2 Center = new e_2(0f, 0f);
    public static final e_2 CenterEnd = new e_2(1f, 0f);
    public static final e_2 BottomStart = new e_2(-1f, 1f);
    public static final e_2 BottomCenter = new e_2(0f, 1f);
    public static final e_2 BottomEnd = new e_2(1f, 1f);

    public final float b;
    public final float c;

    public e_2(float horizontalBias, float verticalBias) {
        this.b = horizontalBias;
        this.c = verticalBias;
    }

    /** Alignment.align: the packed IntOffset of size (packed IntSize) inside space. */
    public long a(long size, long space, J0.l_2 layoutDirection) {
        float cx = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float cy = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == J0.l_2.Ltr ? b : -b;
        return ((long) Math.round(cx * (1 + bias)) << 32) | (Math.round(cy * (1 + c)) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).b == b && ((e_2) o).c == c;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(b) * 31 + Float.hashCode(c);
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + b + ", " + c + ")";
    }
}
