/*
 * Stand-in for kotlin.collections.MapsKt under R8's name g3.A_2 (alphabetical): Y(key, map)
 * getValue, Z mapCapacity, a0 mapOf(pair), b0 mapOf(vararg pairs), c0 plus(map, pair). The pairs
 * come as f3.g_2 and are turned into kotlin.Pair for the real functions.
 */
package g3;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class A_2 {
    private A_2() {
    }

    public static Object Y(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int Z(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map b0(f3.g_2... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int k = 0; k < pairs.length; k++) {
            converted[k] = pairs[k].toPair();
        }
        return MapsKt.mapOf(converted);
    }

    public static Map a0(f3.g_2 pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    public static Map c0(Map map, f3.g_2 pair) {
        return MapsKt.plus(map, pair.toPair());
    }
}
