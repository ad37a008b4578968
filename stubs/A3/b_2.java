/*
 * Stand-in for kotlin.ranges.IntProgression under R8's name A3.b_2 (h = first, i = last, j = step).
 * It extends the real IntProgression (through ranges.IndexRange, the readable alias), so Kotlin code
 * can use it as one; iterator() gives an A3.c_2.
 */
package A3;

public class b_2 extends ranges.IndexRange {
    public final int h;
    public final int i;
    public final int j;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.h = getFirst();
        this.i = getLast();
        this.j = getStep();
    }

    @Override
    public c_2 iterator() {
        return new c_2(h, i, j);
    }
}
