/*
 * Stand-in for kotlin.collections.EmptyList under R8's name g3.v_2: h is the real EmptyList.INSTANCE.
 */
package g3;

import java.util.List;

public final class v_2 {
    public static final List h = kotlin.collections.EmptyList.INSTANCE;

    private v_2() {
    }
}
