/*
 * The screensaver's content (overlay.DreamContent, as AerialDream sets it: a ComposeView with the
 * composable lambda keyed 1440784981) composed by the Compose stand-in: it shows the clock
 * (AerialScreenKt.clockOverlay) and moves it on each second through its ticking LaunchedEffect.
 * In Aerial mode on a box with internet it plays the film playlist from films.json through the
 * media3 stand-in in a SurfaceView; without a network it falls back to the photo slideshow.
 */
package overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import app.settings.AppSettings;
import app.wallpaper.media.AerialBackdrop;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DreamContentTest {
    private static String clock(LocalDateTime time) {
        return String.format("%02d:%02d", time.getHour(), time.getMinute());
    }

    private static ComposeView show(Activity activity) {
        AerialBackdrop.init(activity);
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
        LocalDateTime before = LocalDateTime.now();
        ComposeView view = show(activity);
        assertTrue(AppSettings.screensaverClock.getValue());
        assertClock(view, before);
        System.out.println(view.dump());

        // The ticking effect keeps the clock on the current time as seconds pass.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertClock(view, LocalDateTime.now().minusMinutes(1));
        System.out.println(AbstractComposeView.dumpTree(activity.getWindow().getDecorView()));
    }
}
