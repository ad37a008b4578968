/*
 * Stand-in for the border draw block of a path outline under R8's name o.r_2: fills the prepared
 * border path (a W.M_2, or a generic outline W.H_2 whose path is used) with the brush.
 */
package o;

public final class r_2 implements u3.c_2 {
    private final Object path;
    private final int kind;
    private final W.U_2 brush;

    public r_2(Object path, int kind, W.U_2 brush) {
        this.path = path;
        this.kind = kind;
        this.brush = brush;
    }

    @Override
    public Object a(Object scope) {
        W.M_2 p = path instanceof W.H_2 ? ((W.H_2) path).e : (W.M_2) path;
        A1.t_2.m((Y.d_2) scope, p, brush, 1f, null, 60);
        return kotlin.Unit.INSTANCE;
    }
}
