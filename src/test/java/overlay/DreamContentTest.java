/*
 * The screensaver's content (overlay.DreamContent, as AerialDream sets it: a ComposeView with the
 * composable lambda keyed 1440784981) composed by the Compose stand-in: it shows the clock
 * (AerialScreenKt.clockOverlay) and moves it on each second through its ticking LaunchedEffect.
 * In Aerial mode on a box with internet it plays the film playlist from films.json through the
 * media3 stand-in in a SurfaceView; without a network it falls back to the photo slideshow.
 */
package overlay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.SurfaceView;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import app.settings.AppSettings;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.AerialMode;
import app.wallpaper.media.FilmList;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class DreamContentTest {
    private static String clock(LocalDateTime time) {
        return String.format("%02d:%02d", time.getHour(), time.getMinute());
    }

    private static ComposeView show(Activity activity, AerialMode mode) {
        AerialBackdrop.init(activity);
        AerialBackdrop.INSTANCE.setMode(mode);
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1440784981, new DreamContent(1f, activity), true));
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    /** The clock text is in the tree: this minute's, or the next one's if the minute turned. */
    private static void assertClock(AbstractComposeView view, LocalDateTime before) {
        String dump = view.dump();
        assertTrue(dump, dump.contains(clock(before)) || dump.contains(clock(before.plusMinutes(1))));
    }

    @Test
    public void showsTheClockAndPlaysTheFilms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A box on a network that reaches the internet can stream the films.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        LocalDateTime before = LocalDateTime.now();
        ComposeView view = show(activity, AerialMode.Aerial);
        assertTrue(AppSettings.screensaverClock.getValue());
        assertClock(view, before);
        // The film plays in a SurfaceView the AndroidView hosts; once the player is ready the veil
        // lifts and the film's caption for the moment playing shows.
        SurfaceView surface = null;
        for (o0.D_2 node : view.root().allNodes()) {
            if (node.view instanceof SurfaceView) {
                surface = (SurfaceView) node.view;
            }
        }
        assertNotNull(surface);
        // The playlist starts at the film of the day; its caption at 0 s is shown.
        String caption = FilmList.playlist(activity, null).get(0).labelAt(0);
        assertNotNull(view.dump(), view.findByText(caption));

        // The ticking effect keeps the clock on the current time as seconds pass.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertClock(view, LocalDateTime.now().minusMinutes(1));
    }

    @Test
    public void withoutInternetShowsThePhotoSlideshow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        LocalDateTime before = LocalDateTime.now();
        ComposeView view = show(activity, AerialMode.Aerial);
        // The photo is rendered off the main thread; let it land.
        for (int i = 0; i < 50 && view.findByTag("photo-0") == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(view.dump(), view.findByTag("photo-0"));
        assertClock(view, before);
    }
}
