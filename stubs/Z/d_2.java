/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under R8's name Z.d_2: g records its
 * content by running the draw block on a CanvasDrawScope over a bitmap of the recorded size, which
 * J0.q.B (drawLayer) then draws. a_2 is the layer implementation.
 */
package Z;

public final class d_2 {
    public final f_2 a_2 = new f_2();
    public android.graphics.Bitmap recorded;

    public void g(J0.c_2 density, J0.l_2 layoutDirection, long size, u3.c_2 block) {
        int width = Math.max(1, (int) (size >> 32));
        int height = Math.max(1, (int) size);
        recorded = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        Y.b_2 scope = new Y.b_2();
        scope.h.a = density;
        scope.h.b = layoutDirection;
        scope.h.c = new W.c_2(new android.graphics.Canvas(recorded));
        scope.h.d = V.b_2.pack(width, height);
        block.a(scope);
    }
}
