/*
 * Readable alias of R8's Sequence lambda group C3.l_2 (kind 3 = Iterable.asSequence()).
 */
package sequences;

public final class ListSource extends C3.l_2 {
    public ListSource(int kind, Object source) {
        super(kind, source);
    }
}
