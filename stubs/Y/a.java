/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams under R8's name
 * Y.a: density a, layout direction b, canvas c, packed size d.
 */
package Y;

public final class a {
    public J0.c_2 a;
    public J0.l_2 b;
    public W.t_2 c;
    public long d;

    public a(J0.c_2 density, J0.l_2 layoutDirection, W.t_2 canvas, long size) {
        this.a = density;
        this.b = layoutDirection;
        this.c = canvas;
        this.d = size;
    }
}
