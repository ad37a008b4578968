/*
 * Stand-in for androidx.compose.ui.graphics.AndroidCanvas under R8's name W.c_2: the Compose canvas
 * over a real android.graphics.Canvas (field a).
 */
package W;

public final class c_2 implements t_2 {
    public android.graphics.Canvas a;

    public c_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }

    @Override
    public void m() {
        a.save();
    }

    @Override
    public void k() {
        a.restore();
    }

    @Override
    public void g(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            a.clipOutRect(left, top, right, bottom);
        } else {
            a.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public void t(M_2 path) {
        a.clipPath(((l_2) path).a);
    }

    @Override
    public void j(V.c_2 bounds, j_2 paint) {
        a.saveLayer(bounds.a, bounds.b, bounds.c, bounds.d, paint.a);
    }
}
