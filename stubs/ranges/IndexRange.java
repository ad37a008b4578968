/*
 * Readable alias of kotlin.ranges.IntProgression: the base of A3.b_2 (R8's name for the same class),
 * so the ranges made under either name pass the casts and declarations written against the other.
 * It extends the real IntProgression.
 */
package ranges;

public abstract class IndexRange extends kotlin.ranges.IntProgression {
    protected IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
