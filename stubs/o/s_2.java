/*
 * Stand-in for the border draw block of a cached border image under R8's name o.s_2: draws the
 * image (held in imageRef, a Ref.ObjectRef) at the bounds' top left, tinted by the colour filter.
 */
package o;

public final class s_2 implements u3.c_2 {
    private final V.c_2 bounds;
    private final D3.g_2 imageRef;
    private final long size;
    private final W.o_2 colorFilter;

    public s_2(V.c_2 bounds, D3.g_2 imageRef, long size, W.o_2 colorFilter) {
        this.bounds = bounds;
        this.imageRef = imageRef;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object a(Object scope) {
        Y.d_2 s = (Y.d_2) scope;
        W.h_2 image = (W.h_2) imageRef.i;
        android.graphics.Canvas canvas = s.nativeCanvas();
        if (image != null && canvas != null) {
            canvas.save();
            canvas.translate(bounds.a, bounds.b);
            A1.t_2.k(s, image, 0L, size, 0L, size, 1f, colorFilter, 0, 870);
            canvas.restore();
        }
        return kotlin.Unit.INSTANCE;
    }
}
