/*
 * Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under R8's name z.e_2:
 * b(size) = RoundedCornerShape(size dp), a() = CircleShape (50 %). The shape's outline is a rounded
 * rect (W.J_2).
 */
package z;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape: corner radius in dp, or a percent of the smaller side. */
    public static final class Shape implements W.S_2 {
        public final float size;
        public final boolean percent;

        public Shape(float size, boolean percent) {
            this.size = size;
            this.percent = percent;
        }

        @Override
        public W.r_2 a(long packedSize, J0.l_2 layoutDirection, J0.c_2 density) {
            float w = Float.intBitsToFloat((int) (packedSize >> 32));
            float h = Float.intBitsToFloat((int) packedSize);
            float r = percent ? Math.min(w, h) * size / 100f : density.t(size);
            long radius = V.b_2.pack(r, r);
            return new W.J_2(new V.d_2(0f, 0f, w, h, radius, radius, radius, radius));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Shape && ((Shape) o).size == size && ((Shape) o).percent == percent;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(size) * 2 + (percent ? 1 : 0);
        }
    }

    private static final Shape CIRCLE = new Shape(50f, true);

    public static Shape b(float size) {
        return new Shape(size, false);
    }

    public static Shape a() {
        return CIRCLE;
    }
}
