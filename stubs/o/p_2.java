/*
 * Stand-in for the border draw block of a rectangle outline under R8's name o.p_2: draws the brush
 * as a rect at offset, of size, in style (fill or stroke).
 */
package o;

public final class p_2 implements u3.c_2 {
    private final W.U_2 brush;
    private final long offset;
    private final long size;
    private final Y.c_2 style;

    public p_2(W.U_2 brush, long offset, long size, Y.c_2 style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object a(Object scope) {
        A1.t_2.o((Y.d_2) scope, brush, offset, size, 1f, style, null, 3, 104);
        return kotlin.Unit.INSTANCE;
    }
}
