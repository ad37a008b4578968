/*
 * Reacts to the two boot-completed broadcasts by handing work to a named background thread,
 * keeping the broadcast pending through goAsync. handleBootAction prepares the revival state and
 * cloud policy. After a full boot it then either posts recovery to the running guard service or
 * brings up the home screen.
 */
package app.orchard.tv.guard;

import revival.BootTask;
import app.guard.RevivalState;
import revival.ServiceTask;

import app.policy.PolicyCloudInit;

import app.diagnostics.AppLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.orchard.tv.MainActivity;

import app.policy3.ResultUtils;
import app.policy3.TvUtils;

import java.util.List;

import launch.StartActivityResult;

import lang.Values;

/**
 * Handles the boot broadcasts on a background thread.
 */
public final class BootReceiver extends BroadcastReceiver {
    /**
     * Receives the boot broadcast into pending handling on a background thread.
     * Other actions are ignored.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!Values.areEqual(action, Intent.ACTION_BOOT_COMPLETED) && !Values.areEqual(action, Intent.ACTION_LOCKED_BOOT_COMPLETED)) {
            return;
        }
        // goAsync keeps the broadcast open after onReceive returns, and the pending result travels
        // with the task to the thread.
        PendingResult pending = goAsync();
        // The receipt time is taken here, before the thread starts.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TvUtils.startThread("AerialBoot", new BootTask(this, context, action, pending, elapsedRealtime), 23);
    }

    /**
     * Handles one accepted boot broadcast. After a locked boot only the state is prepared;
     * otherwise recovery work is posted to the running guard service, or, with none running,
     * the home screen is started unless a signal source or an opened app is in front.
     */
    public static void handleBootAction(Context context, String action) {
        RevivalState guard = RevivalState.INSTANCE;
        guard.prepare(context);
        PolicyCloudInit cloudInit = PolicyCloudInit.INSTANCE;
        PolicyCloudInit.start(context);
        // Before the user unlocks, only the preparation above runs; a later full boot broadcast
        // does the rest.
        if (Values.areEqual(action, Intent.ACTION_LOCKED_BOOT_COMPLETED)) {
            return;
        }
        guard.schedule(context);
        List bindRetryDelays = HomeGuardService.bindRetryDelays;
        HomeGuardService service = HomeGuardService.activeService;
        // With no service running, the home screen is started only when neither a signal source
        // nor an opened app is in front. A failed start is reported rather than thrown.
        if (service == null) {
            if (RevivalState.isSignalSourceActive(context)) {
                AppLogger.log("boot: the TV starts on a signal source; leaving it");
            } else {
                boolean screenLocked = MainActivity.screenLocked;
                if (MainActivity.userAway) {
                    AppLogger.log("boot: an app opened from PlanYourTV is in front; leaving it");
                } else try {
                    Intent homeIntent = StartActivityResult.buildHomeIntent(context);
                    context.startActivity(homeIntent);
                } catch (Throwable e) {
                    ResultUtils.report(e);
                }
            }
        } else {
            // Hand recovery to the running guard service.
            service.wokeAt = SystemClock.elapsedRealtime();
            // The service records when recovery was requested, and the recovery then runs on the
            // service's own handler.
            service.handler.post(new ServiceTask(service, 16));
        }
    }
}
