/*
 * The remote's volume keys through the connected guard (HomeGuardService.onKeyEvent) on a TV whose
 * firmware loses the lift of a passed-on volume press (the guard's "system" switch
 * guard_keep_volume_keys): the press is kept from the system and, 300 ms later, the guard steps
 * the music volume itself (GuardTask kind 2), once per press, up or down; the lift is passed on.
 */
package app.orchard.tv.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuardVolumeKeyTest {
    private static boolean key(HomeGuardService service, int action, int code, long at) {
        return service.onKeyEvent(new KeyEvent(at, at, action, code, 0));
    }

    @Test
    public void keptVolumePressesAreSteppedByTheGuard() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("system", 0).edit().putBoolean("guard_keep_volume_keys", true).commit();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        ServiceController<HomeGuardService> controller = Robolectric.buildService(HomeGuardService.class).create();
        HomeGuardService service = controller.get();
        service.onServiceConnected();
        ShadowLooper.idleMainLooper(65L, TimeUnit.SECONDS);
        try {
            long t = SystemClock.uptimeMillis();
            assertTrue(key(service, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, t));
            assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            ShadowLooper.idleMainLooper(300L, TimeUnit.MILLISECONDS);
            assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            assertFalse(key(service, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP, t + 120));
            ShadowLooper.idleMainLooper(1000L, TimeUnit.MILLISECONDS);
            assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

            long t2 = SystemClock.uptimeMillis();
            assertTrue(key(service, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, t2));
            assertFalse(key(service, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN, t2 + 100));
            ShadowLooper.idleMainLooper(1000L, TimeUnit.MILLISECONDS);
            assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        } finally {
            controller.destroy();
        }
    }
}
