/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.Rgb under R8's name X.q: an RGB colour space
 * with its electro-optical transfer function p (encoded value to linear light).
 */
package X;

public final class q extends c_2 {
    public final m_2 p;

    public q(String name, int id, m_2 eotf) {
        super(name, b_2.a, id);
        this.p = eotf;
    }
}
