/*
 * Readable alias of kotlin.collections.EmptyList (g3.v_2): INSTANCE is the real empty list.
 */
package app.collections;

import java.util.List;

public final class EmptyListValue {
    public static final List INSTANCE = g3.v_2.h;

    private EmptyListValue() {
    }
}
