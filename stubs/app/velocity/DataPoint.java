/*
 * Stand-in for Compose's VelocityTracker DataPointAtTime: a sample value and its time (ms).
 */
package app.velocity;

public final class DataPoint {
    public long time;
    public float value;

    public DataPoint(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
