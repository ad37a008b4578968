/*
 * Input device listener of the guard service: any device added, removed or changed re-scans
 * input devices (mouse, named remotes) and recomputes the key filter.
 */
package watch;

import android.hardware.input.InputManager;

import app.orchard.tv.guard.HomeGuardService;

public final class ActionPrevious implements InputManager.InputDeviceListener {
    public final HomeGuardService service;

    public ActionPrevious(HomeGuardService service) {
        this.service = service;
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        service.refreshInputState();
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        service.refreshInputState();
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
        service.refreshInputState();
    }
}
