/*
 * Stand-in for androidx.compose.ui.graphics.Canvas under R8's name W.t_2: m = save, k = restore,
 * g = clipRect, t = clipPath, j = saveLayer(bounds, paint).
 */
package W;

public interface t_2 {
    void m();

    void k();

    /** save under its readable name (m). */
    default void save() {
        m();
    }

    void g(float left, float top, float right, float bottom, int clipOp);

    void t(M_2 path);

    void j(V.c_2 bounds, j_2 paint);
}
