/*
 * Observer of Settings.Global adb_enabled for the guard service. When "keep ADB" is on
 * (RevivalState.isKeepAdb) and something turns ADB off, it is turned back on, which needs the
 * WRITE_SECURE_SETTINGS grant; without it the refusal is only logged.
 */
package watch;

import android.database.ContentObserver;
import android.provider.Settings;
import android.util.Log;

import app.diagnostics.AppLogger;
import app.guard.RevivalState;
import app.orchard.tv.guard.HomeGuardService;

public final class ActionSettings extends ContentObserver {
    public final HomeGuardService service;

    public ActionSettings(HomeGuardService service) {
        super(service.handler);
        this.service = service;
    }

    @Override
    public void onChange(boolean selfChange) {
        int enabled = Settings.Global.getInt(service.getContentResolver(), "adb_enabled", 0);
        if (enabled != 0 || !RevivalState.isKeepAdb(service)) {
            return;
        }
        try {
            Settings.Global.putInt(service.getContentResolver(), "adb_enabled", 1);
            AppLogger.log("guard: ADB was switched off; switched it back on (keep ADB)");
        } catch (Throwable e) {
            Log.w("AerialGuard", "could not switch ADB back on", e);
        }
    }
}
