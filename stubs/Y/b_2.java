/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under R8's name Y.b_2: a draw
 * scope over the DrawParams h (density, direction, canvas, size), whose DrawContext is i. It is
 * also the readable app.draw.DrawScope and drawing.CanvasScope.
 */
package Y;

public final class b_2 implements d_2, app.draw.DrawScope, drawing.CanvasScope {
    public final a h = new a(J0.c_2.Companion.invoke(1f), J0.l_2.Ltr, null, 0L);
    public final A1.c_2 i = A1.c_2.drawContext(this);

    @Override
    public A1.c_2 A() {
        return i;
    }

    @Override
    public float a() {
        return h.a.a();
    }

    @Override
    public J0.l_2 getLayoutDirection() {
        return h.b;
    }
}
