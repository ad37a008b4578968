/*
 * Initialisers of the guard service's lazy values (d0_2.D), one class with the value chosen by
 * kind. The switches are read once per service from the "system" preferences (guard_*), with a
 * default that fits the device; the observers are built on the service's main handler. The kinds:
 *   0  repeatVolume            Boolean  guard_repeat_volume, default: the TV checked by isMiTv
 *   1  closeDialogsOnHome      Boolean  guard_close_dialogs_on_home, default true
 *   2  miTvCheck               Boolean  Xiaomi's TV launcher is installed or the maker is Xiaomi
 *   3  deviceQuirks            the device profile (DeviceHelper.loadDeviceProfile)
 *   4  dropDefaultFlag         Boolean  guard_drop_default_flag, default false
 *   5  cursorObserver          SettingsObserver
 *   6  screensaverObserver     ActionStart
 *   7  adbObserver             ActionSettings
 *   8  mouseFilterWanted       Boolean  guard_mouse_unfiltered, default false
 *   9  neverFilterKeys         Boolean  guard_never_filter_keys, default false
 *  10  filterWhenDefaultHome   Boolean  guard_filter_when_default_home, default false
 */
package watch;

import android.content.SharedPreferences;
import android.os.Build;

import app.device.DeviceHelper;
import app.guard.SettingsObserver;
import app.orchard.tv.guard.HomeGuardService;

public final class ButtonDefaults implements u3.a {
    public final HomeGuardService service;
    public final int kind;

    public ButtonDefaults(HomeGuardService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    private boolean flag(String key, boolean fallback) {
        SharedPreferences prefs = service.getSharedPreferences("system", 0);
        return prefs.getBoolean(key, fallback);
    }

    @Override
    public Object b() {
        HomeGuardService svc = service;
        switch (kind) {
            case 0:
                return flag("guard_repeat_volume", svc.isMiTv());
            case 1:
                return flag("guard_close_dialogs_on_home", true);
            case 2:
                return HomeGuardService.isPackageInstalled(svc, "com.mitv.tvhome")
                        || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
            case 3:
                return DeviceHelper.loadDeviceProfile(svc);
            case 4:
                return flag("guard_drop_default_flag", false);
            case 5:
                return new SettingsObserver(svc, svc.handler);
            case 6:
                return new ActionStart(svc);
            case 7:
                return new ActionSettings(svc);
            case 8:
                return flag("guard_mouse_unfiltered", false);
            case 9:
                return flag("guard_never_filter_keys", false);
            default:
                return flag("guard_filter_when_default_home", false);
        }
    }
}
