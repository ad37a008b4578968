/*
 * Readable alias of f3.g_2 (kotlin.Pair) used by the decompiled code as "new f3.ColorPair(a, b)";
 * the pair it makes is an f3.g_2 (see f3.Pair).
 */
package f3;

public final class ColorPair extends g_2 {
    public ColorPair(Object first, Object second) {
        super(first, second);
    }
}
