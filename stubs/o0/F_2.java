/*
 * Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under R8's name o0.F_2: the
 * ContentDrawScope a draw modifier of a layout node draws in, over a canvas draw scope (h, Y.b_2).
 * c() = drawContent: the stand-in's layout nodes have no content of their own to draw (Text and
 * layouts are not rendered), so it draws nothing more. It is also the readable
 * drawing.CanvasScope.
 */
package o0;

public final class F_2 implements Y.d_2, drawing.CanvasScope {
    public final Y.b_2 h;

    public F_2(Y.b_2 canvasDrawScope) {
        this.h = canvasDrawScope;
    }

    public F_2() {
        this(new Y.b_2());
    }

    @Override
    public A1.c_2 A() {
        return h.A();
    }

    @Override
    public float a() {
        return h.a();
    }

    @Override
    public J0.l_2 getLayoutDirection() {
        return h.getLayoutDirection();
    }

    public void c() {
    }
}
