/*
 * The "my videos" wallpaper's start and stop (VideoWallpaperCoroutine.run). A start builds the
 * player over the chosen video with its listener, plays it and, once the listener sees a picture
 * on screen, fades the sound in; a stop pauses it and keeps it for a grace period, in which a new
 * start resumes the same player; after the grace period the player is released.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.VideoEntry;
import app.wallpaper.media.VideoStore;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperCoroutineTest {
    private static Job run(CoroutineScope scope, VideoWallpaperCoroutine job) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> job.run(continuation));
    }

    @Test
    public void playsTheChosenVideoAndResumesAfterAPause() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AerialBackdrop.init(activity);
        ShadowLooper.idleMainLooper();
        File received = new File(activity.getCacheDir(), "import.part");
        Files.write(received.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        VideoEntry video = VideoStore.INSTANCE.importVideo(activity, received, "garden.mp4");
        assertNotNull(video);
        AerialBackdrop.INSTANCE.select("video:" + video.id);
        ShadowLooper.idleMainLooper();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

        PlayerManager holder = new PlayerManager();
        m.c_2 volume = m.d_2.a(0f);
        D.f0_2 pending = D.b_2.v(null);
        D.f0_2 playerFlow = D.b_2.v(null);
        D.f0_2 picture = D.b_2.v(false);
        D.f0_2 film = D.b_2.v(false);
        D.f0_2 enabled = D.b_2.v(true);
        D.f0_2 stop = D.b_2.v(false);
        D.f0_2 idle = D.b_2.v(true);
        D.f0_2 screensaver = D.b_2.v(false);
        D.f0_2 takeover = D.b_2.v(false);

        // Start: after its 3 s wait, one player over the chosen video, playing.
        Job started = run(scope, new VideoWallpaperCoroutine(true, volume, pending, playerFlow, activity, picture, film,
                scope, enabled, stop, holder, idle, screensaver, takeover));
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        t1.D_2 player = (t1.D_2) playerFlow.getValue();
        assertNotNull(player);
        assertSame(player, holder.player);
        assertEquals(video.id, player.getCurrentMediaItem().a);
        assertTrue(player.getPlayWhenReady());
        assertEquals(0f, player.getVolume(), 0f);
        // Shown on a surface, the first picture lets the film through and the sound fades in.
        player.setVideoSurfaceView(new SurfaceView(activity));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, film.getValue());
        assertEquals(1f, player.getVolume(), 0f);

        // Pause: the start run ends, the stop run pauses the player and fades the sound out.
        started.cancel(null);
        Job stopping = run(scope, new VideoWallpaperCoroutine(false, volume, pending, playerFlow, activity, picture, film,
                scope, enabled, stop, holder, idle, screensaver, takeover));
        // The frame of the stop point is read from the file off the main thread.
        for (int i = 0; i < 50 && player.getVolume() > 0f; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse(player.getPlayWhenReady());
        assertEquals(0f, player.getVolume(), 0f);
        assertSame(player, playerFlow.getValue());

        // A start within the grace period resumes the same player.
        stopping.cancel(null);
        started = run(scope, new VideoWallpaperCoroutine(true, volume, pending, playerFlow, activity, picture, film,
                scope, enabled, stop, holder, idle, screensaver, takeover));
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertSame(player, playerFlow.getValue());
        assertTrue(player.getPlayWhenReady());
        assertTrue(player.f());

        // Stopped past the grace period, the player is released.
        started.cancel(null);
        stopping = run(scope, new VideoWallpaperCoroutine(false, volume, pending, playerFlow, activity, picture, film,
                scope, enabled, stop, holder, idle, screensaver, takeover));
        for (int i = 0; i < 50 && player.getVolume() > 0f; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        assertTrue(stopping.isCompleted());
        assertNull(playerFlow.getValue());
        assertNull(holder.player);
        assertEquals(Boolean.FALSE, film.getValue());
    }
}
