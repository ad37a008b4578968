/*
 * Stand-in for androidx.compose.ui.graphics.SolidColor under R8's name W.U_2 (a = packed colour).
 */
package W;

public final class U_2 extends G_2 {
    public final long a;

    public U_2(long color) {
        this.a = color;
    }

    @Override
    public void a(long size, android.graphics.Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(r_2.u(alpha == 1f ? a : v_2.c(v_2.e(a) * alpha, a)));
    }
}
