/*
 * The picture level as the home screen's control centre and the diagnostics report see it: read
 * walks the same chain as the picture step (GuardAction kind 9) - the vendor backlight service in
 * tenths, a panel control in tenths, then the Settings values through DeviceStateHelper - and
 * findSetter names the first control a step would write, or null when none can be written.
 */
package app.guard;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import F2.BacklightSource;
import F2.BrightnessReader;
import F2.MethodTarget;
import F2.PanelControl;
import F2.PictureBacklight;
import app.diagnostics.DeviceStateHelper;

public final class BrightnessState {
    private BrightnessState() {
    }

    /** The level as 0..1, or null when nothing reads. skipQuirks: see DeviceStateHelper.coreFloat. */
    public static Float read(Context context, boolean skipQuirks) {
        Number backlight = BacklightSource.INSTANCE.readBacklight(context);
        if (backlight != null) {
            return backlight.intValue() / 10.0f;
        }
        PanelControl.readState(context);
        Number panel = PanelControl.currentLevel();
        if (panel != null) {
            return panel.intValue() / 10.0f;
        }
        return DeviceStateHelper.coreFloat(context, skipQuirks);
    }

    /**
     * The control a step writes, in GuardAction's order: the backlight service, the panel, the
     * core setting, picture_backlight, the picture service, the firmware setter (a MethodTarget),
     * and with withSystem the System screen_brightness where the app may write system settings.
     */
    public static Object findSetter(Context context, boolean withSystem) {
        Object service = BacklightSource.INSTANCE.service(context);
        if (service != null) {
            return service;
        }
        if (PanelControl.readState(context).supported) {
            return "panel";
        }
        if (DeviceStateHelper.hasCoreSetting(context)) {
            return "Settings.System backlight";
        }
        if (DeviceStateHelper.isKeySet(context)) {
            return "Settings.Global picture_backlight";
        }
        if (PictureBacklight.INSTANCE.read(context) != null) {
            return PictureBacklight.INSTANCE;
        }
        MethodTarget setter = BrightnessReader.INSTANCE.findSetter(context);
        if (setter != null) {
            return setter;
        }
        if (withSystem && (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context))) {
            return "Settings.System screen_brightness";
        }
        return null;
    }
}
