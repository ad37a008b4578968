/*
 * Job 5, the full-screen block: with the overlay permission, ScreenBlocker covers the screen with
 * an opaque window that swallows the remote's keys, mutes the music stream and brings the home
 * screen (the lock screen) to the front; hiding it removes the window and unmutes.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import app.orchard.tv.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ScreenBlockerTest {
    @Test
    public void overlayCoversMutesAndGoesAway() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shownWindows = Shadow.extract(windows);

        ScreenBlocker.showOverlay(app);
        View overlay = ScreenBlocker.overlayView;
        assertNotNull(overlay);
        assertTrue(shownWindows.getViews().contains(overlay));
        overlay.layout(0, 0, 1920, 1080);
        overlay.requestFocus();
        assertTrue(overlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(overlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // A second request while covered adds no second window.
        ScreenBlocker.showOverlay(app);
        assertEquals(1, shownWindows.getViews().size());

        ScreenBlocker.hideOverlay();
        assertNull(ScreenBlocker.overlayView);
        assertFalse(shownWindows.getViews().contains(overlay));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }
}
