/*
 * Two small device watches kept in one object: whether ADB is switched on (the guard's ADB
 * work runs only then), and the recent frame timings of the home screen for the diagnostics
 * report (the last 600 frames' CPU and GPU durations in nanoseconds, ring-buffered, with the
 * count of frames seen and of those over budget). Readers lock the object to take a snapshot.
 */
package app.guard;

import android.content.Context;
import android.provider.Settings;

public final class AdbWatchdog {
    public static final AdbWatchdog INSTANCE = new AdbWatchdog();

    /** Frames kept in the ring buffers. */
    public static final int CAPACITY = 600;

    public long framesSeen;
    public long framesOver;
    public final long[] frameDurations = new long[CAPACITY];
    public final long[] gpuDurations = new long[CAPACITY];

    private AdbWatchdog() {
    }

    /** Whether Settings.Global adb_enabled is on; an unreadable setting counts as off. */
    public static boolean isAdbEnabled(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "adb_enabled", 0) != 0;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The value at fraction (0..1) of the first count entries of sorted, in whole milliseconds
     * from nanoseconds: the entry at ceil(fraction * count) - 1, clamped to the range.
     */
    public static long percentileMs(int count, long[] sorted, double fraction) {
        if (count <= 0) {
            return 0L;
        }
        int index = (int) Math.ceil(fraction * count) - 1;
        index = Math.max(0, Math.min(count - 1, index));
        return sorted[index] / 1000000L;
    }
}
