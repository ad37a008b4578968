/*
 * Readable alias of kotlin.ranges.RangesKt.coerceIn(Int, Int, Int), forwarding to the real function.
 */
package app.audio;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
