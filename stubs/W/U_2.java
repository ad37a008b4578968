/*
 * Stand-in for androidx.compose.ui.graphics.SolidColor under R8's name W.U_2 (a = packed colour).
 */
package W;

public final class U_2 extends G_2 {
    public final long a;
    /** The same colour under the name the border drawing reads (value). */
    public final long e;

    public U_2(long color) {
        this.a = color;
        this.e = color;
    }

    @Override
    public void a(long size, android.graphics.Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(r_2.u(alpha == 1f ? a : v_2.c(v_2.e(a) * alpha, a)));
    }
}
