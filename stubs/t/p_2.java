/*
 * Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under R8's name t.p_2.
 */
package t;

public final class p_2 implements m0.I_2 {
    public final C_2 a;
    public final P.c_2 b;

    public p_2(C_2 verticalArrangement, P.c_2 horizontalAlignment) {
        this.a = verticalArrangement;
        this.b = horizontalAlignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && ((p_2) o).a.equals(a) && ((p_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
