/*
 * Readable alias of kotlin.collections.EmptyMap (g3.w_2): EMPTY is the real empty map (passed as
 * the alignment lines of a layout).
 */
package app.collections;

import java.util.Map;

public final class PolicyConstants {
    public static final Map EMPTY = g3.w_2.h;

    private PolicyConstants() {
    }
}
