/*
 * Stand-in for kotlin.collections.EmptySet under R8's name g3.x_2: h is the real EmptySet.INSTANCE.
 */
package g3;

import java.util.Set;

public final class x_2 {
    public static final Set h = kotlin.collections.EmptySet.INSTANCE;

    private x_2() {
    }
}
