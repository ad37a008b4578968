/*
 * Work MainActivity runs on its own thread, chosen by kind: 11, 12 and 13 follow a network change
 * (available, capabilities changed, lost; NetworkStateCallback) by reading the network state
 * again; 14 runs 1.5 s after the screen lit (SystemEventReceiver) and clears screenLocked once
 * the keyguard is gone.
 */
package b;

import android.app.KeyguardManager;
import android.content.Context;

import app.diagnostics.AppLogger;
import app.diagnostics.DeviceStateHelper;
import app.orchard.tv.MainActivity;

public final class ActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
            case 12:
            case 13: {
                boolean was = DeviceStateHelper.available;
                boolean now = DeviceStateHelper.updateNetwork(activity);
                if (activity.getViewModel() != null) {
                    activity.getViewModel().networkStatus.setValue(F2.NetworkStatus.read(activity));
                }
                if (was != now) {
                    AppLogger.log("home: network " + (now ? "up" : "down"));
                }
                return;
            }
            default: {
                KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
                MainActivity.screenLocked = keyguard != null && keyguard.isKeyguardLocked();
                return;
            }
        }
    }
}
