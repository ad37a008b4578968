/*
 * Readable alias of kotlin.collections.EmptySet (g3.x_2): EMPTY is the real empty set.
 */
package app.util;

import java.util.Set;

public final class Sets {
    public static final Set EMPTY = g3.x_2.h;

    private Sets() {
    }
}
