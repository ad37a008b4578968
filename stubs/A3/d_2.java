/*
 * Stand-in for kotlin.ranges.IntRange under R8's name A3.d_2, built with R8's three arguments
 * (start, endInclusive, step = 1); a(value) is contains. The real IntRange is final, so this is an
 * IntProgression (A3.b_2).
 */
package A3;

public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public boolean a(int value) {
        return h <= value && value <= i;
    }
}
