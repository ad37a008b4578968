/*
 * Receives system broadcasts and routes them, by mode, to MainActivity or its view model. Mode 0
 * refreshes package changes and restarts a one-second timer. Mode 1 reacts to the screen state,
 * and mode 2 runs initialize again with null. Any other mode builds a fresh AppScanner from the
 * view model's app and stores it in selection. One receiver class serves every registration, and
 * the mode fixes which branch runs.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.diagnostics.AppScanner;
import app.diagnostics.DeviceStateHelper;
import app.diagnostics.ScreenOffHelper;
import app.orchard.tv.MainActivity;

import b.ActivityTask;

import v3.Intrinsics;

public final class SystemEventReceiver extends BroadcastReceiver {

    // 0: package changes, 1: screen on/off, 2: re-initialize, otherwise: rescan
    public final int mode;
    public final MainActivity activity;

    public SystemEventReceiver(int mode, MainActivity mainActivity) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                Intrinsics.e("context", context);
                Intrinsics.e("intent", intent);
                MainActivity mainActivity = this.activity;
                mainActivity.getViewModel().refreshPackageChanges();
                // Removing the pending runnable before posting it again debounces bursts: three
                // package broadcasts 200 ms apart leave a single run, 1000 ms after the last one.
                mainActivity.uiHandler.removeCallbacks(mainActivity.timeoutRunnable);
                mainActivity.uiHandler.postDelayed(mainActivity.timeoutRunnable, 1000L);
                return;
            case 1:
                Intrinsics.e("context", context);
                Intrinsics.e("intent", intent);
                if (Intrinsics.a(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
                    ScreenOffHelper.handleScreenOff(context);
                    return;
                }
                // Every action other than SCREEN_OFF, screen on for example, schedules task 14 on
                // wakeHandler after 1500 ms.
                this.activity.wakeHandler.postDelayed(new ActivityTask(14, this.activity), 1500L);
                return;
            case 2:
                Intrinsics.e("context", context);
                Intrinsics.e("intent", intent);
                this.activity.initialize(null);
                return;
            default:
                Intrinsics.e("context", context);
                Intrinsics.e("intent", intent);
                HomeViewModel viewModel = this.activity.getViewModel();
                AppScanner appScanner = DeviceStateHelper.createScanner(viewModel.getApp());
                viewModel.selection.setValue(appScanner);
                return;
        }
    }
}
