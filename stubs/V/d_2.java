/*
 * Stand-in for androidx.compose.ui.geometry.RoundRect under R8's name V.d_2: the rect a..d and the
 * four corner radii as packed CornerRadius longs (x bits high, y bits low), clockwise from top left.
 */
package V;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public d_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }

    public float b() {
        return c - a;
    }

    public float a() {
        return d - b;
    }
}
