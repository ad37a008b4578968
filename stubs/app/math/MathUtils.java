/*
 * Readable alias of kotlin.math's roundToInt.
 */
package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
