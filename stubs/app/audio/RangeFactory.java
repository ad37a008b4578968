/*
 * Readable alias of kotlin.ranges.RangesKt.until(Int, Int): the half-open range as an A3.b_2
 * (IntProgression); an empty range when to <= from, as the real until gives.
 */
package app.audio;

public final class RangeFactory {
    private RangeFactory() {
    }

    public static A3.b_2 until(int from, int to) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(from, to);
        return new A3.d_2(range.getFirst(), range.getLast(), 1);
    }
}
