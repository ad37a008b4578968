/*
 * The film wallpaper's play/stop switch (FilmWallpaperJob.updateWallpaper). In film mode it builds
 * a muted player over the film list (films.json) starting at the film of the day, puts the
 * wallpaper's listener on it, plays it in the surface and fades the film in once the listener
 * reports the first picture on screen. Switched off while the film is not kept stopped, it tries
 * to leave a picture of the stop point and tears the film down.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.FilmList;
import app.wallpaper.media.FrameLabels;
import java.util.List;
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
public class FilmWallpaperJobTest {
    private static Job run(CoroutineScope scope, FilmWallpaperJob job) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> job.updateWallpaper(continuation));
    }

    @Test
    public void playsTheFilmsAndTearsThemDown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AerialBackdrop.init(activity);
        ShadowLooper.idleMainLooper();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

        PlayerManager session = new PlayerManager();
        m.c_2 alpha = m.d_2.a(0f);
        PhotoEntry extractor = new PhotoEntry(activity);
        D.f0_2 playerState = D.b_2.v(null);
        D.f0_2 released = D.b_2.v(false);
        D.f0_2 stopped = D.b_2.v(false);
        D.f0_2 surface = D.b_2.v(new SurfaceView(activity));
        D.f0_2 covered = D.b_2.v(false);

        FilmWallpaperJob start = new FilmWallpaperJob(session, true, alpha, extractor, playerState,
                D.b_2.v(false), covered, activity, D.b_2.v(true), released, stopped, surface,
                D.b_2.v(false), D.b_2.v(null), D.b_2.v(false), D.b_2.v(false), D.b_2.v(null));
        Job started = run(scope, start);
        ShadowLooper.idleMainLooper();

        // One player over every film, first the film of the day, playing muted in the surface.
        t1.p_2 player = (t1.p_2) playerState.getValue();
        assertNotNull(player);
        assertEquals(player, session.player);
        List<FrameLabels> films = FilmList.films(activity, null);
        assertEquals(films.get(0).key, player.getCurrentMediaItem().a);
        assertEquals(films.get(0), session.getFilm());
        assertNotNull(session.getPlayback());
        assertTrue(player.getPlayWhenReady());
        // The listener saw the first picture, so the film was let through and faded in; with no
        // point to resume from, the start is done.
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, released.getValue());
        assertEquals(1f, (Float) alpha.getValue(), 0f);
        assertTrue(started.isCompleted());

        // Switched off while not kept stopped: no picture of the stream can be read here, so the
        // cover comes down and the film is torn down at once.
        FilmWallpaperJob stop = new FilmWallpaperJob(session, false, alpha, extractor, playerState,
                D.b_2.v(false), covered, activity, D.b_2.v(true), released, stopped, surface,
                D.b_2.v(false), D.b_2.v(null), D.b_2.v(false), D.b_2.v(false), D.b_2.v(null));
        Job stopping = run(scope, stop);
        for (int i = 0; i < 50 && !stopping.isCompleted(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(stopping.isCompleted());
        assertNull(playerState.getValue());
        assertNull(session.getPlayback());
        assertEquals(Boolean.FALSE, released.getValue());
        assertEquals(0f, (Float) alpha.getValue(), 0f);
    }
}
