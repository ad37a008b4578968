/*
 * Stand-in for the mouse-wheel constants R8 put in p.L_2 (androidx.compose.foundation.gestures):
 * a = AnimationThreshold (6 dp), b = AnimationSpeed (1 dp per millisecond).
 */
package p;

public final class L_2 {
    public static final float a = 6f;
    public static final float b = 1f;

    private L_2() {
    }
}
