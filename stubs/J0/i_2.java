/*
 * Stand-in for androidx.compose.ui.unit.IntOffset under R8's name J0.i_2: x in the high 32 bits and
 * y in the low 32 bits of field a, as Compose packs it.
 */
package J0;

public final class i_2 {
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
