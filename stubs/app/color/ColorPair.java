/*
 * Readable alias of kotlin.Pair (f3.g_2): "new ColorPair(first, second)" makes an f3.g_2; first/second
 * and the rest are in f3.Pair.
 */
package app.color;

public final class ColorPair extends f3.g_2 {
    public ColorPair(Object first, Object second) {
        super(first, second);
    }
}
