/*
 * Stand-in for Compose's VelocityTracker1D under a readable name: a ring of samples (samples, index
 * of the newest). calculateVelocity gives the slope between the oldest and newest sample of the
 * last 100 ms, in units per second, limited to +-maximumVelocity.
 */
package app.velocity;

public final class AxisVelocityTracker {
    private static final int HISTORY_SIZE = 20;
    private static final long HORIZON_MS = 100;

    public final DataPoint[] samples = new DataPoint[HISTORY_SIZE];
    public int index;

    public void addDataPoint(long time, float value) {
        index = (index + 1) % HISTORY_SIZE;
        DataPoint slot = samples[index];
        if (slot == null) {
            samples[index] = new DataPoint(time, value);
        } else {
            slot.time = time;
            slot.value = value;
        }
    }

    public float calculateVelocity(float maximumVelocity) {
        DataPoint newest = samples[index];
        if (newest == null) {
            return 0f;
        }
        DataPoint oldest = newest;
        for (int i = 1; i < HISTORY_SIZE; i++) {
            DataPoint sample = samples[(index - i + HISTORY_SIZE) % HISTORY_SIZE];
            if (sample == null || newest.time - sample.time > HORIZON_MS) {
                break;
            }
            oldest = sample;
        }
        long dt = newest.time - oldest.time;
        if (dt <= 0) {
            return 0f;
        }
        float velocity = (newest.value - oldest.value) * 1000f / dt;
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
