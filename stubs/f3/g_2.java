/*
 * Stand-in for kotlin.Pair under R8's name f3.g_2: "new f3.g_2(first, second)". The fields h
 * (first) and i (second), equality and the conversion to and from kotlin.Pair are in f3.Pair.
 */
package f3;

public class g_2 extends Pair {
    public g_2(Object first, Object second) {
        super(first, second);
    }
}
