/*
 * Stand-in for the border draw block of a path outline under R8's name o.r_2: draws the brush along
 * (style 0 = fill of the prepared border path) the path.
 */
package o;

public final class r_2 implements u3.c_2 {
    private final W.M_2 path;
    private final int kind;
    private final W.U_2 brush;

    public r_2(W.M_2 path, int kind, W.U_2 brush) {
        this.path = path;
        this.kind = kind;
        this.brush = brush;
    }

    @Override
    public Object a(Object scope) {
        A1.t_2.m((Y.d_2) scope, path, brush, 1f, null, 60);
        return kotlin.Unit.INSTANCE;
    }
}
