/*
 * Readable alias of kotlin.collections.CollectionsKt.joinToString$default as R8 shaped it
 * (g3.o_2.v0): (items, separator, prefix, postfix, transform, mask).
 */
package app.collections;

import kotlin.jvm.functions.Function1;

public final class Joins {
    private Joins() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return g3.o_2.v0(items, separator, prefix, postfix, transform, mask);
    }
}
