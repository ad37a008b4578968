/*
 * Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under R8's name j0.d_2: a
 * ring of 20 samples (d) and the index of the newest one (e). a(value, time) = addDataPoint, which
 * moves the index on and writes the sample there, reusing the slot's object as the library does.
 * calculateVelocity(maximumVelocity): the slope between the oldest and the newest sample of the
 * last 100 ms, in units per second, limited to +-maximumVelocity.
 */
package j0;

public final class d_2 {
    /** The library's HistorySize. */
    private static final int HISTORY_SIZE = 20;
    /** The library's HorizonMilliseconds. */
    private static final long HORIZON_MS = 100;

    public final a[] d = new a[HISTORY_SIZE];
    public int e;

    /** addDataPoint(timeMillis, dataPoint). */
    public void a(float dataPoint, long time) {
        e = (e + 1) % HISTORY_SIZE;
        a slot = d[e];
        if (slot == null) {
            d[e] = new a(time, dataPoint);
        } else {
            slot.a = time;
            slot.b = dataPoint;
        }
    }

    public float calculateVelocity(float maximumVelocity) {
        a newest = d[e];
        if (newest == null) {
            return 0f;
        }
        a oldest = newest;
        for (int i = 1; i < HISTORY_SIZE; i++) {
            a sample = d[(e - i + HISTORY_SIZE) % HISTORY_SIZE];
            if (sample == null || newest.a - sample.a > HORIZON_MS) {
                break;
            }
            oldest = sample;
        }
        long dt = newest.a - oldest.a;
        if (dt <= 0) {
            return 0f;
        }
        float velocity = (newest.b - oldest.b) * 1000f / dt;
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
