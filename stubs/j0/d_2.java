/*
 * Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under R8's name j0.d_2: a
 * ring of 20 samples (d) and the index of the newest one (e). a(value, time) = addDataPoint, which
 * moves the index on and writes the sample there, reusing the slot's object as the library does.
 */
package j0;

public final class d_2 {
    /** The library's HistorySize. */
    private static final int HISTORY_SIZE = 20;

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
}
