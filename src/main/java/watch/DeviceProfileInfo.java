/*
 * What the guard knows about TV inputs on this device: which settings key holds the current input
 * (so HomeGuardService.watchTvInput can observe it) and whether the app in front is a TV input
 * player that a Home press should reach over HDMI-CEC (cecTarget). CEC sends run one at a time on
 * executor, off the accessibility thread.
 */
package watch;

import android.content.Context;
import android.provider.Settings;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DeviceProfileInfo {
    public static final DeviceProfileInfo INSTANCE = new DeviceProfileInfo();

    /** One thread for CEC sends, so presses go out in order. */
    public static final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AerialCec");
        thread.setDaemon(true);
        return thread;
    });

    /** Settings keys under which TV firmwares keep the current input, in the order tried. */
    public static final List<String> inputKeys = Arrays.asList("tv_input_source", "current_input_source",
            "input_source", "tv_current_source");

    /** Packages of the TV input players (HDMI, AV, tuner) seen on the supported TVs. */
    public static final List<String> inputPlayers = Arrays.asList("com.xiaomi.mitv.tvplayer", "com.tcl.tv",
            "com.skyworth.tv", "com.hisilicon.tvui", "com.mediatek.wwtv.tvcenter", "com.android.tv");

    private DeviceProfileInfo() {
    }

    /**
     * The first input key that this device keeps in the System or the Global table, or null when
     * none is there (nothing is observed then).
     */
    public static String inputSettingKey(Context context) {
        for (String key : inputKeys) {
            try {
                if (Settings.System.getString(context.getContentResolver(), key) != null
                        || Settings.Global.getString(context.getContentResolver(), key) != null) {
                    return key;
                }
            } catch (Throwable e) {
                // a firmware that refuses the read has no usable key
            }
        }
        return null;
    }

    /** The current input's value under inputSettingKey, or null. */
    public static String currentInput(Context context) {
        String key = inputSettingKey(context);
        if (key == null) {
            return null;
        }
        try {
            String value = Settings.System.getString(context.getContentResolver(), key);
            return value != null ? value : Settings.Global.getString(context.getContentResolver(), key);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * A CEC Home target when packageName is a TV input player showing an HDMI input on a device
     * with HDMI-CEC; null otherwise. When the firmware names no input, an input player counts as
     * showing HDMI.
     */
    public CecTarget cecTarget(Context context, String packageName) {
        if (packageName == null || !inputPlayers.contains(packageName)) {
            return null;
        }
        if (context.getSystemService("hdmi_control") == null) {
            return null;
        }
        String input = currentInput(context);
        if (input != null && !input.toUpperCase(Locale.ROOT).contains("HDMI")) {
            return null;
        }
        return new CecTarget(KeyEvent.KEYCODE_HOME);
    }
}
