/*
 * Sends one key press (down, then up) over HDMI-CEC to the connected source device. It runs on
 * DeviceProfileInfo.executor, so the binder calls never block the accessibility thread. The HDMI
 * control service is a system API, reached by reflection: the TV client first, then the playback
 * client. A device without HDMI-CEC only logs.
 */
package watch;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public final class EnabledRule implements Runnable {
    public final int code;

    public EnabledRule(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        try {
            Context context = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            Object manager = context != null ? context.getSystemService("hdmi_control") : null;
            if (manager == null) {
                Log.i("AerialGuard", "no HDMI-CEC on this device; key " + code + " not sent");
                return;
            }
            Object client = manager.getClass().getMethod("getTvClient").invoke(manager);
            if (client == null) {
                client = manager.getClass().getMethod("getPlaybackClient").invoke(manager);
            }
            if (client == null) {
                Log.i("AerialGuard", "no HDMI-CEC client; key " + code + " not sent");
                return;
            }
            Method send = client.getClass().getMethod("sendKeyEvent", int.class, boolean.class);
            send.invoke(client, code, true);
            send.invoke(client, code, false);
        } catch (Throwable e) {
            Log.w("AerialGuard", "could not send key " + code + " over HDMI-CEC", e);
        }
    }
}
