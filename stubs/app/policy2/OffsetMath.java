/*
 * Stand-in for androidx.compose.ui.unit.DpOffset's x and y under the readable name
 * app.policy2.OffsetMath: a DpOffset is packed as two float bit patterns, x in the high half.
 */
package app.policy2;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }
}
