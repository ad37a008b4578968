/*
 * Stand-in for kotlin.sequences.FilteringSequence under R8's name C3.e_2: (sequence, sendWhen,
 * predicate) keeps the elements for which predicate gives sendWhen. Forwards to the real
 * FilteringSequence; C3.d_2 iterates it.
 */
package C3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public class e_2 implements Sequence<Object> {
    private final FilteringSequence<Object> sequence;

    public e_2(Sequence<?> source, boolean sendWhen, Function1 predicate) {
        this.sequence = new FilteringSequence<>((Sequence<Object>) source, sendWhen, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
