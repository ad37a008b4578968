/*
 * Canvas draw lambda with three variants over one captured W.h_2. Variant 0 first calls A1.t_2.p
 * with W.v_2.b and then, only when the image is non-null, draws it with k at the canvas size
 * converted through x3.a.M, passing 0.75. Variant 1 passes the value to A1.t_2.l. Every other
 * variant draws it with k at the converted size, passing 0 and 2 where variant 0 passes 0.75 and
 * 1.
 */
package app.wallpaper;

public final class BackgroundDrawer implements u3.c_2 {
    public final int variant;
    public final W.h_2 brush;

    public BackgroundDrawer(W.h_2 brush, int variant) {
        this.variant = variant;
        this.brush = brush;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0: {
                Y.d_2 drawScope = (Y.d_2) obj;
                v3.j_2.e("$this$Canvas", drawScope);
                // This call runs on every variant-0 invocation, even when the image is null.
                A1.t_2.p(drawScope, W.v_2.b, 0L, 0.0F, 126);
                W.h_2 image = this.brush;
                if (image != null) {
                    // Width and height are each passed through x3.a.M and packed as (width << 32)
                    // | height, the same layout the default branch builds.
                    int width = x3.a.M(Float.intBitsToFloat((int) (drawScope.b() >> 32)));
                    A1.t_2.k(drawScope, image, 0L, 0L, 0L,
                            x3.a.M(Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL))) & 0xffffffffL
                            | (long) width << 32, 0.75F, null, 1, 462);
                }
                return f3.n_2.a;
            }
            case 1: {
                Y.d_2 drawScope2 = (Y.d_2) obj;
                v3.j_2.e("$this$Canvas", drawScope2);
                A1.t_2.l(drawScope2, this.brush, null, 62);
                break;
            }
            default: {
                Y.d_2 drawScope3 = (Y.d_2) obj;
                v3.j_2.e("$this$Canvas", drawScope3);
                // canvas size rounded to whole pixels, packed as (width << 32) | height
                long size = (long) x3.a.M(Float.intBitsToFloat((int) (drawScope3.b() >> 32))) << 32
                        | x3.a.M(Float.intBitsToFloat((int) (drawScope3.b() & 0xffffffffL))) & 0xffffffffL;
                // Unlike variant 0, this branch has no null check on brush and passes 0 and 2
                // where variant 0 passes 0.75 and 1.
                A1.t_2.k(drawScope3, this.brush, 0L, 0L, 0L, size, 0.0F, null, 2, 494);
                break;
            }
        }
        return f3.n_2.a;
    }
}
