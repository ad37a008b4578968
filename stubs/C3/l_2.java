/*
 * Stand-in for R8's group of kotlin Sequence lambdas C3.l_2 (a kind number picks the body). Only the
 * kinds the callers build are here: kind 2 = IntArray.asSequence(), kind 3 = Iterable.asSequence().
 * Both forward to the real kotlin functions.
 */
package C3;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public class l_2 implements Sequence<Object> {
    private final Sequence<?> sequence;

    public l_2(int kind, Object source) {
        switch (kind) {
            case 2:
                sequence = ArraysKt.asSequence((int[]) source);
                break;
            case 3:
                sequence = CollectionsKt.asSequence((Iterable<?>) source);
                break;
            default:
                throw new IllegalArgumentException("sequence kind " + kind);
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
