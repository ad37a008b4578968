/*
 * The guard's poll of the kids lock. While the lock is active, BackgroundTask kind 0 (pollTask)
 * runs every 10 s, or every 2 s while the lock holds the screen so its release shows at once: it
 * takes the allowed apps afresh and records the lock's reason in DeviceState.lastState. Kind 1
 * refreshes once without touching the schedule.
 */
package app.guard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.settings.AppSettings;
import app.settings.DeviceState;

public final class ShortcutSource {
    /** True while the poll is scheduled. */
    public static volatile boolean polling;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable pollTask = new BackgroundTask(0);

    private ShortcutSource() {
    }

    public static void refreshShortcuts() {
        Context context = AppSettings.appContext;
        if (context != null) {
            watch.ShortcutSource.reload(context);
        }
        DeviceState.lastState.setValue(DeviceState.lockReason());
    }

    public static boolean isFastPoll() {
        return DeviceState.lastState.getValue() != null;
    }
}
