/*
 * The phone page's changes are posted the way ControlServer.postAction posts them: from the
 * server's request thread, runBlocking on the main dispatcher through MainThreadTask. A setting
 * switch (/api/setting showWeather, screensaverClock) and the kids-lock form (/api/kids/config) end
 * up stored, and are read back after the stores are loaded again.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.settings.AppSettings;
import app.settings.DeviceState;
import app.settings.KidsMode;
import app.settings.KidsSchedule;
import app.wallpaper.BooleanSettingAction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneActionsTest {
    /** Runs the action as postAction does, on another thread, while this (main) thread runs the looper. */
    private static void post(u3.a action) throws Exception {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread request = new Thread(() -> {
            try {
                F3.E_2.u(K3.o_2.a, new MainThreadTask(action, null, 1));
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        request.start();
        while (request.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            request.join(10);
        }
        if (failure.get() != null) throw new AssertionError(failure.get());
    }

    @Test
    public void settingAndKidsConfigActionsAreStored() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppSettings.load(app);
        DeviceState.load(app);

        post(new BooleanSettingAction(2, true));
        post(new BooleanSettingAction(3, false));
        assertTrue(AppSettings.showWeather());
        assertFalse(AppSettings.screensaverClock.getValue());
        assertTrue(app.getSharedPreferences("settings", 0).getBoolean("show_weather", false));
        assertFalse(app.getSharedPreferences("settings", 0).getBoolean("screensaver_clock", true));

        KidsSchedule schedule = new KidsSchedule(90, 150, 8 * 60, 20 * 60, 45, 10);
        assertTrue(schedule.isValid());
        post(new KidsConfigAction(KidsMode.Kids, new HashMap<>(), schedule, Arrays.asList("com.example.cartoons"), true));
        assertTrue(DeviceState.isEnabled());
        assertEquals(Arrays.asList("com.example.cartoons"), DeviceState.allowedApps());

        // A new process reads the same from the files.
        DeviceState.enabledFlow.setValue(false);
        DeviceState.scheduleState.setValue(KidsSchedule.decode(null));
        Context again = app.createPackageContext(app.getPackageName(), 0);
        DeviceState.load(again);
        assertTrue(DeviceState.isEnabled());
        assertEquals(90, DeviceState.schedule().weekdayMinutes);
        assertEquals(10, DeviceState.schedule().breakMinutes);
        assertEquals(KidsMode.Kids, DeviceState.mode());
    }
}
