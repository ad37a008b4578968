/*
 * Stand-in for androidx.compose.ui.input.pointer.util.DataPointAtTime under R8's name j0.a: one
 * sample of a VelocityTracker1D, a = time in milliseconds, b = the value at that time.
 */
package j0;

public final class a {
    public long a;
    public float b;

    public a(long time, float dataPoint) {
        this.a = time;
        this.b = dataPoint;
    }
}
