/*
 * Stand-in for kotlin.collections.EmptyMap under R8's name g3.w_2: h is the real EmptyMap (emptyMap()).
 */
package g3;

import java.util.Map;

public final class w_2 {
    public static final Map h = kotlin.collections.MapsKt.emptyMap();

    private w_2() {
    }
}
