/*
 * Stand-in for kotlin.sequences.SequencesKt under R8's name C3.j_2: U asSequence(Iterator), V
 * mapNotNull (which, as in the real code, is a filter for non-null over a mapping sequence).
 */
package C3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static a U(Iterator<?> iterator) {
        return new a(iterator);
    }

    public static e_2 V(Sequence<?> sequence, Function1 transform) {
        Function1<Object, Boolean> isNotNull = value -> value != null;
        return new e_2(SequencesKt.map((Sequence<Object>) sequence, transform), true, isNotNull);
    }
}
