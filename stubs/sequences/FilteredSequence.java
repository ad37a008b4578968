/*
 * Readable alias of kotlin.sequences.FilteringSequence (C3.e_2): (source, sendWhen, predicate).
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteredSequence extends C3.e_2 {
    public FilteredSequence(Sequence<?> source, boolean sendWhen, Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
