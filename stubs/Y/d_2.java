/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under R8's name Y.d_2 (Kotlin:
 * androidx.compose.ui.graphics.drawscope.DrawScope). Every draw goes to the real android Canvas of
 * the scope's DrawContext. b = size, N = center, A = drawContext, o = drawCircle,
 * c0 = drawArc, G = drawRect(color, topLeft, size), a = density (from J0.c_2), t = Dp.toPx.
 */
package Y;

public interface d_2 extends J0.c_2, app.draw.PaintScope {
    /** The centre (N) under its readable name. */
    @Override
    default long getCenter() {
        return N();
    }

    A1.c_2 A();

    default long b() {
        return A().C();
    }

    default long getSize() {
        return b();
    }

    /** Dp.toPx on a plain dp float (the readable name of t). */
    default float toPx(float dp) {
        return t(dp);
    }

    /** drawArc under its readable name (c0). */
    default void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, c_2 style) {
        c0(color, startAngle, sweepAngle, topLeft, size, style);
    }

    default J0.l_2 getLayoutDirection() {
        return J0.l_2.Ltr;
    }

    default long N() {
        long size = b();
        return V.b_2.pack(Float.intBitsToFloat((int) (size >> 32)) / 2f, Float.intBitsToFloat((int) size) / 2f);
    }

    default android.graphics.Canvas nativeCanvas() {
        W.t_2 canvas = A().w();
        return canvas instanceof W.c_2 ? ((W.c_2) canvas).a : null;
    }

    default void o(float radius, long color, long center) {
        android.graphics.Canvas c = nativeCanvas();
        if (c != null) {
            c.drawCircle(x(center), y(center), radius, paint(color, null));
        }
    }

    default void c0(long color, float startAngle, float sweepAngle, long topLeft, long size, c_2 style) {
        android.graphics.Canvas c = nativeCanvas();
        if (c != null) {
            c.drawArc(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), startAngle, sweepAngle,
                    false, paint(color, style));
        }
    }

    /** drawLine(color, start, end, strokeWidth) with the default butt cap. */
    default void W(long color, long start, long end, float strokeWidth) {
        android.graphics.Canvas c = nativeCanvas();
        if (c != null) {
            android.graphics.Paint p = paint(color, null);
            p.setStrokeWidth(strokeWidth);
            c.drawLine(x(start), y(start), x(end), y(end), p);
        }
    }

    default void G(long color, long topLeft, long size) {
        android.graphics.Canvas c = nativeCanvas();
        if (c != null) {
            c.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(color, null));
        }
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** An android Paint for a colour and a draw style (null = Fill). */
    static android.graphics.Paint paint(long color, c_2 style) {
        android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        p.setColor(W.r_2.u(color));
        style(p, style);
        return p;
    }

    static void style(android.graphics.Paint p, c_2 style) {
        if (style instanceof g_2) {
            g_2 s = (g_2) style;
            p.setStyle(android.graphics.Paint.Style.STROKE);
            p.setStrokeWidth(s.a);
            p.setStrokeMiter(s.b);
            p.setStrokeCap(android.graphics.Paint.Cap.values()[s.c]);
            p.setStrokeJoin(android.graphics.Paint.Join.values()[s.d]);
        } else {
            p.setStyle(android.graphics.Paint.Style.FILL);
        }
    }
}
