/*
 * Readable alias of kotlin.Pair (f3.g_2): "new ValuePair(first, second)" makes an f3.g_2; first/second
 * and the rest are in f3.Pair.
 */
package app.lang;

public final class ValuePair extends f3.g_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
