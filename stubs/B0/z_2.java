/*
 * Stand-in for R8's merged class B0.z_2. Its Compose parts: the DrawTransform of a DrawContext
 * (field h): v = translate, u = scale about a pivot, applied to the context's android Canvas; and
 * the DrawResult a CacheDrawScope returns (the draw block, and whether it draws the content).
 */
package B0;

public class z_2 {
    public Object h;
    public kotlin.jvm.functions.Function1<?, ?> block;
    public boolean withContent;

    /** A DrawResult. */
    public static z_2 drawResult(kotlin.jvm.functions.Function1<?, ?> block, boolean withContent) {
        z_2 result = new z_2();
        result.block = block;
        result.withContent = withContent;
        return result;
    }

    private android.graphics.Canvas canvas() {
        W.t_2 canvas = ((A1.c_2) h).w();
        return canvas instanceof W.c_2 ? ((W.c_2) canvas).a : null;
    }

    public void v(float left, float top) {
        android.graphics.Canvas c = canvas();
        if (c != null) {
            c.translate(left, top);
        }
    }

    public void u(float scaleX, float scaleY, long pivot) {
        android.graphics.Canvas c = canvas();
        if (c != null) {
            c.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
        }
    }
}
