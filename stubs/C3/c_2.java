/*
 * Stand-in for kotlin.sequences.EmptySequence under R8's name C3.c_2: a is the instance; it forwards
 * to the real emptySequence().
 */
package C3;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 implements Sequence<Object> {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.emptySequence().iterator();
    }
}
