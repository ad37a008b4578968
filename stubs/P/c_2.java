/*
 * Stand-in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal) under R8's name
 * P.c_2: a horizontal bias, -1 start to 1 end.
 */
package P;

public final class c_2 {
    public final float a;

    public c_2(float bias) {
        this.a = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
