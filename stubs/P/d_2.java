/*
 * Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical) under R8's name P.d_2:
 * a vertical bias, -1 top to 1 bottom.
 */
package P;

public final class d_2 {
    public final float a;

    public d_2(float bias) {
        this.a = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
