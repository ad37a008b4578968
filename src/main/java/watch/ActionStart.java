/*
 * Observer of Settings.Secure screensaver_components for the guard service. It records in the
 * "system" preferences whether this app's screensaver is still the chosen one
 * (screensaver_switched_off), so the home screen can tell the user when the firmware or another
 * app replaced it.
 */
package watch;

import android.database.ContentObserver;
import android.provider.Settings;

import app.diagnostics.AppLogger;
import app.orchard.tv.guard.HomeGuardService;

public final class ActionStart extends ContentObserver {
    public final HomeGuardService service;

    public ActionStart(HomeGuardService service) {
        super(service.handler);
        this.service = service;
    }

    @Override
    public void onChange(boolean selfChange) {
        String components = Settings.Secure.getString(service.getContentResolver(), "screensaver_components");
        boolean ours = components != null && components.contains(service.getPackageName() + "/");
        boolean wasOff = service.getSharedPreferences("system", 0).getBoolean("screensaver_switched_off", false);
        if (wasOff == !ours) {
            return;
        }
        service.getSharedPreferences("system", 0).edit().putBoolean("screensaver_switched_off", !ours).apply();
        AppLogger.log("guard: screensaver is now " + (components == null ? "-" : components)
                + (ours ? "" : "; PlanYourTV's screensaver was switched off"));
    }
}
