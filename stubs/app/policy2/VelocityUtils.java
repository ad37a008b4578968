/*
 * Readable alias of Compose's Velocity (two floats packed in a long, x in the high half): getX,
 * getY and toString.
 */
package app.policy2;

public final class VelocityUtils {
    private VelocityUtils() {
    }

    public static float getX(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float getY(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static String format(long velocity) {
        return "(" + getX(velocity) + ", " + getY(velocity) + ") px/sec";
    }
}
