/*
 * Stand-in for kotlin.sequences.ConstrainedOnceSequence under R8's name C3.a (what
 * Iterator.asSequence() gives): a sequence that can be iterated only once. Forwards to the real
 * asSequence(iterator).
 */
package C3;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class a implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public a(Iterator<?> iterator) {
        this.sequence = SequencesKt.asSequence((Iterator<Object>) iterator);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
