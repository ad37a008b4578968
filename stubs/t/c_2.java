/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under R8's name t.c_2:
 * children a fixed space (dp) apart, usable both ways.
 */
package t;

public final class c_2 implements e_2.Horizontal, C_2 {
    public final float a;
    public final boolean b;
    public final Object c;

    public c_2(float space, boolean rtlMirror, Object alignment) {
        this.a = space;
        this.b = rtlMirror;
        this.c = alignment;
    }

    @Override
    public float getSpacing() {
        return a;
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
