/*
 * Readable alias of R8's Sequence lambda group C3.l_2 (kind 3 = Iterable.asSequence()).
 */
package app.sequences;

public final class IterableSequence extends C3.l_2 {
    public IterableSequence(int kind, Object source) {
        super(kind, source);
    }
}
