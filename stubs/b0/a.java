/*
 * Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter under R8's name b0.a: an image
 * with its source size (packed IntSize) and filter quality g.
 */
package b0;

public final class a extends b_2 {
    public final W.h_2 e;
    public final long f;
    public int g;

    public a(W.h_2 image, long srcSize) {
        this.e = image;
        this.f = srcSize;
        this.g = 1;
    }

    @Override
    public long h() {
        return V.b_2.pack((int) (f >> 32), (int) f);
    }
}
