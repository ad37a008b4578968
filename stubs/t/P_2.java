/*
 * Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under R8's name t.P_2.
 */
package t;

public final class P_2 implements m0.I_2, app.foundation.RowPolicy, layout.RowPolicy {
    public final e_2.Horizontal a;
    public final P.d_2 b;

    public P_2(e_2.Horizontal horizontalArrangement, P.d_2 verticalAlignment) {
        this.a = horizontalArrangement;
        this.b = verticalAlignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof P_2 && ((P_2) o).a.equals(a) && ((P_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
