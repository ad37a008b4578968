/*
 * The program's start for the phone-control and backdrop tests: MainActivity launched with the
 * HOME intent, which attaches the phone control (StartupTaskCoroutine 5 -> ControlServer.attach,
 * on a free loopback port: phone_port 0) and with it starts the backdrop store (AerialBackdrop.init).
 * The settings' switch back_starts_screensaver is on, so BACK on the grid makes it idle.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.orchard.tv.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

final class HomeStart {
    private HomeStart() {
    }

    /** Starts the home screen and waits for the phone control it attaches. */
    static MainActivity start() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putInt("phone_port", 0)
                .putBoolean("back_starts_screensaver", true).commit();
        ControlServer.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        for (int i = 0; i < 500 && ControlServer.instance == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the start attached no phone control", ControlServer.instance);
        return activity;
    }
}
