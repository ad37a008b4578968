/*
 * Readable alias of kotlin.collections.EmptySet (g3.x_2): EMPTY_SET is the real empty set.
 */
package app.sets;

import java.util.Set;

public final class Sets {
    public static final Set EMPTY_SET = g3.x_2.h;

    private Sets() {
    }
}
