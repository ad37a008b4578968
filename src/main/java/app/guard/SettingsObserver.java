/*
 * Runs the service's front check at once when a watched setting changes, but only if the service
 * reports a check is due; it then sets the next allowed check to 600 ms later on the uptime clock,
 * so a burst of changes triggers at most one check in that window.
 */
package app.guard;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;

import app.orchard.tv.guard.HomeGuardService;

import watch.ActionNext;

public final class SettingsObserver extends ContentObserver {
    public final HomeGuardService service;

    public SettingsObserver(HomeGuardService service, Handler handler) {
        super(handler);
        this.service = service;
    }

    @Override
    public final void onChange(boolean selfChange) {
        HomeGuardService homeGuardService = this.service;
        ActionNext action = homeGuardService.usagePoll;
        if (!homeGuardService.canCheckByUsage()) {
            return;
        }
        homeGuardService.lastEventAt = System.currentTimeMillis();
        homeGuardService.lastRecheckAt = SystemClock.uptimeMillis() + 600L;
        // Drop any queued check and run it right away
        homeGuardService.handler.removeCallbacks(action);
        action.run();
    }
}
