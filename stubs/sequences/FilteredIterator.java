/*
 * Readable alias of FilteringSequence's iterator (C3.d_2): "new FilteredIterator(sequence)".
 */
package sequences;

public final class FilteredIterator extends C3.d_2 {
    public FilteredIterator(C3.e_2 sequence) {
        super(sequence);
    }
}
