/*
 * Readable alias of kotlin.Pair (f3.g_2): "new Pair(first, second)" makes an f3.g_2; first/second
 * and the rest are in f3.Pair.
 */
package app.result;

public final class Pair extends f3.g_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
