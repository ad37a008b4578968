/*
 * The screensaver's content (overlay.DreamContent, as AerialDream sets it: a ComposeView with the
 * composable lambda keyed 1440784981) composed by the Compose stand-in: without a network it shows
 * the clock (AerialScreenKt.clockOverlay, the 24 h choice) over the photo slideshow (the films are
 * AerialDreamTest's).
 */
package overlay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.SurfaceView;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.AerialMode;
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
    public void withoutInternetShowsThePhotoSlideshow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.settings.AppSettings.clockHours.setValue(app.settings.ClockSetting.H24);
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
