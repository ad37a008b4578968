/*
 * Stand-in for the border draw block of a simple rounded rect under R8's name o.q: fills the whole
 * rounded rect (fillArea) or strokes it inset by half the stroke.
 */
package o;

public final class q implements u3.c_2 {
    private final boolean fillArea;
    private final W.U_2 brush;
    private final long cornerRadius;
    private final float halfStroke;
    private final float stroke;
    private final long topLeft;
    private final long size;
    private final Y.g_2 style;

    public q(boolean fillArea, W.U_2 brush, long cornerRadius, float halfStroke, float stroke, long topLeft, long size,
            Y.g_2 style) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.stroke = stroke;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object a(Object scope) {
        Y.d_2 s = (Y.d_2) scope;
        if (fillArea) {
            A1.t_2.q(s, brush, 0L, 0L, cornerRadius, null, 246);
        } else {
            float rx = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - halfStroke);
            float ry = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - halfStroke);
            A1.t_2.q(s, brush, topLeft, size, V.b_2.pack(rx, ry), style, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
