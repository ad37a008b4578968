/*
 * Stand-in for androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig under R8's name
 * m.F_2: the track's duration a and its keyframes (a(value, timeMillis) = value at time).
 */
package m;

public class F_2 {
    public int a = 300;
    public final java.util.TreeMap<Integer, Object> keyframes = new java.util.TreeMap<>();

    public Object a(Object value, int timeMillis) {
        keyframes.put(timeMillis, value);
        return value;
    }

    public Object a(float value, int timeMillis) {
        return a((Object) Float.valueOf(value), timeMillis);
    }
}
