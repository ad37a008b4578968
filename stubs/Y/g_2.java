/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under R8's name Y.g_2:
 * (width, miter, cap, join, $default mask); cap 0 Butt, 1 Round, 2 Square; join 0 Miter, 1 Round,
 * 2 Bevel. Mask bits 1..3 take the defaults miter 4, cap Butt, join Miter.
 */
package Y;

public final class g_2 extends c_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    public g_2(float width, float miter, int cap, int join, int mask) {
        this.a = width;
        this.b = (mask & 2) != 0 ? 4f : miter;
        this.c = (mask & 4) != 0 ? 0 : cap;
        this.d = (mask & 8) != 0 ? 0 : join;
    }
}
