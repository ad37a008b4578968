/*
 * Observer of the vendor setting that holds the current TV input (DeviceProfileInfo
 * .inputSettingKey, watched in both the System and the Global table). A change is an input
 * switch and is handled as RunState handles one.
 */
package watch;

import android.database.ContentObserver;
import android.os.Handler;

import app.orchard.tv.guard.HomeGuardService;

public final class ActionBack extends ContentObserver {
    public final HomeGuardService service;
    /** Only kind 0 (the input setting) is built. */
    public final int kind;

    public ActionBack(HomeGuardService service, Handler handler, int kind) {
        super(handler);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        RunState.inputChanged(service);
    }
}
