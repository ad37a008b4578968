/*
 * Stand-in for androidx.compose.foundation.BorderModifierNodeElement: Modifier.border(width, brush,
 * shape) on the chain; create() makes its node (o.t_2).
 */
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements P.m_2.Element {
    public final float width;
    public final W.U_2 brush;
    public final W.S_2 shape;

    public BorderModifierNodeElement(float width, W.U_2 brush, W.S_2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    public o.t_2 create() {
        return new o.t_2(width, brush, shape);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderModifierNodeElement && ((BorderModifierNodeElement) o).width == width
                && java.util.Objects.equals(((BorderModifierNodeElement) o).brush == null ? null : ((BorderModifierNodeElement) o).brush.a,
                        brush == null ? null : brush.a)
                && ((BorderModifierNodeElement) o).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + shape.hashCode();
    }
}
