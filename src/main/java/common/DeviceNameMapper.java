/*
 * Maps an input device id to a name, or to null, for the sequences HomeGuardService builds over
 * InputDevice.getDeviceIds(). Only kind 3 is built: the name of an extra input a person plays or
 * types with (an external gamepad, joystick or full keyboard), whose presence turns the guard's
 * general key filtering off while an unknown app is in front.
 */
package common;

import android.view.InputDevice;

import kotlin.jvm.functions.Function1;

public final class DeviceNameMapper implements Function1<Object, Object> {
    public final int kind;

    public DeviceNameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        InputDevice device = InputDevice.getDevice(((Number) id).intValue());
        if (device == null || device.isVirtual() || !device.isExternal()) {
            return null;
        }
        int sources = device.getSources();
        boolean gamepad = (sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
        boolean keyboard = device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC;
        return gamepad || keyboard ? device.getName() : null;
    }
}
