/*
 * The "my videos" wallpaper from the program's start: with a video chosen as the backdrop,
 * BACK on the home screen's grid starts its screensaver (the grid goes idle, the cover shows), and
 * HomeScreenKt hands the cover to WallpaperSupport.wallpaperLayer, which starts the video wallpaper
 * (VideoWallpaperCoroutine): after its 3 s wait one player plays the chosen video, published as the
 * shared player. A key that wakes the grid stops it: the player is paused.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.orchard.tv.MainActivity;
import app.wallpaper.PlayerManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperStartTest {
    private static void key(MainActivity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void idleHomeScreenPlaysTheChosenVideoUntilWoken() throws Exception {
        MainActivity activity = HomeStart.start();
        File received = new File(activity.getCacheDir(), "import.part");
        Files.write(received.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        VideoEntry video = VideoStore.INSTANCE.importVideo(activity, received, "garden.mp4");
        AerialBackdrop.INSTANCE.select("video:" + video.id);

        key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.getViewModel().isIdle());
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        t1.D_2 player = (t1.D_2) PlayerManager.instance.player;
        assertEquals(video.id, player.getCurrentMediaItem().a);
        assertTrue(player.getPlayWhenReady());

        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertFalse(activity.getViewModel().isIdle());
        for (int i = 0; i < 50 && player.getPlayWhenReady(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse(player.getPlayWhenReady());
    }
}
