/*
 * Stand-in for androidx.compose.runtime.SlotReader under R8's name D.J0_2, over the (empty) table
 * D.K0_2: b = group fields (5 ints a group, the 5th the group's first slot), c = group count,
 * e = slot count; l(g) = hasObjectKey, n(g) = groupObjectKey, h(g, i) = slot i of group g,
 * c() = close.
 */
package D;

public final class J0_2 {
    public final int[] b = new int[0];
    public final int c;
    public final int e = 0;
    public boolean closed;

    J0_2(K0_2 table) {
        this.c = table.i;
    }

    public boolean l(int group) {
        return false;
    }

    public Object n(int group) {
        return null;
    }

    public Object h(int group, int index) {
        return n_2.a;
    }

    public void c() {
        closed = true;
    }
}
