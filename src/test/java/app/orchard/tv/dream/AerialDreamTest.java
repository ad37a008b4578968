/*
 * The screensaver as Android runs it: AerialDream created, given its window (Robolectric cannot
 * bind a dream, so the test gives it a PhoneWindow in mWindow and adds the decor view to the
 * window manager, which attaches it, as the system does before onAttachedToWindow), then attached and started dreaming. It composes
 * DreamContent (the clock is in the stand-in node tree; with the aerial screensaver on a box that
 * reaches the internet, the film playlist plays through the media3 stand-in in a SurfaceView and the
 * film of the day's caption shows: its 4K file is HEVC, for which the device has no decoder, so the player's decoder error makes
 * AerialFilmListener retry it once and then step the quality down to HD, which plays) and serves as the lifecycle owner (RESUMED while dreaming). A key press records the wake key and time in MainActivity and
 * finishes the dream. With the dream as the first thing the process runs, it loads the settings
 * itself: the screensaver clock switched off stays off until it is switched on.
 */
package app.orchard.tv.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import android.view.Display;
import app.orchard.tv.MainActivity;
import app.settings.Hosts;
import app.wallpaper.AerialScreenKt;
import app.wallpaper.media.FilmList;
import app.wallpaper.media.FrameLabels;
import app.wallpaper.media.Quality;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.stream.Collectors;
import java.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AerialDreamTest {
    private static String clock(LocalDateTime time) {
        return String.format("%02d:%02d", time.getHour(), time.getMinute());
    }

    /** Gives the dream the window the system would: a PhoneWindow, its decor added to the window manager. */
    private static Window giveWindow(AerialDream dream) throws Exception {
        Window window = (Window) Class.forName("com.android.internal.policy.PhoneWindow")
                .getConstructor(Context.class).newInstance(dream);
        window.setWindowManager((WindowManager) dream.getSystemService(Context.WINDOW_SERVICE), null, "dream");
        Field field = android.service.dreams.DreamService.class.getDeclaredField("mWindow");
        field.setAccessible(true);
        field.set(dream, window);
        return window;
    }

    @Test
    public void attachesComposesTheClockAndWakesOnAKey() throws Exception {
        // The aerial screensaver, on a network that reaches the internet.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        RuntimeEnvironment.getApplication().getSharedPreferences("wallpaper", 0).edit().putString("screensaver", "aerial").commit();
        // The dream is the first thing the process runs; the settings say: no screensaver clock, 24 h.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("screensaver_clock", false)
                .putString("clock_hours", "24").commit();
        // A 4K screen; the films served from files, each HD one an MP4, each 4K one an HEVC MP4 (the list
        // read afresh through that mapping, the films with a 4K cut kept, so the film of the day has one).
        Context ctx = RuntimeEnvironment.getApplication();
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, new Display.Mode(1, 3840, 2160, 60f));
        AerialScreenKt.setForcedQuality(null);
        File served = new File(ctx.getCacheDir(), "films");
        Hosts.set(ctx, "https://films.example", "file://" + served);
        ReflectionHelpers.setStaticField(FilmList.class, "films", null);
        ReflectionHelpers.setStaticField(FilmList.class, "films", FilmList.all(ctx).stream()
                .filter(f -> !f.extraB.isEmpty()).collect(Collectors.toList()));
        for (FrameLabels film : FilmList.all(ctx)) {
            new File(film.extraA.substring(7)).getParentFile().mkdirs();
            Files.write(new File(film.extraA.substring(7)).toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
            Files.write(new File(film.extraB.substring(7)).toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'h', 'v', 'c', '1'});
        }
        AerialDream dream = Robolectric.setupService(AerialDream.class);
        assertEquals(Lifecycle.State.CREATED, dream.getLifecycle().getCurrentState());
        Window window = giveWindow(dream);
        LocalDateTime before = LocalDateTime.now();
        WindowManager wm = (WindowManager) dream.getSystemService(Context.WINDOW_SERVICE);
        wm.addView(window.getDecorView(), window.getAttributes());
        dream.onAttachedToWindow();
        dream.onDreamingStarted();
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertSame(dream, AerialDream.current);
        assertEquals(Lifecycle.State.RESUMED, dream.getLifecycle().getCurrentState());

        AbstractComposeView view = AbstractComposeView.find(window.getDecorView());
        assertNotNull(view);
        String dump = view.dump();
        assertFalse(dump, dump.contains(clock(before)) || dump.contains(clock(before.plusMinutes(1))));
        // Switched on (as the phone control does), the clock shows.
        app.settings.AppSettings.setScreensaverClock(true);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        dump = view.dump();
        assertTrue(dump, dump.contains(clock(before)) || dump.contains(clock(before.plusMinutes(1))));
        boolean surface = false;
        for (o0.D_2 node : view.root().allNodes()) surface |= node.view instanceof SurfaceView;
        assertTrue(dump, surface);
        assertEquals(Quality.Hd, AerialScreenKt.getForcedQuality());
        assertNotNull(dump, view.findByText(FilmList.playlist(dream, null).get(0).labelAt(0)));

        // A press of OK wakes the app: the key and its time are shared, and the dream finishes.
        long at = SystemClock.uptimeMillis();
        assertTrue(dream.dispatchKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0)));
        assertEquals(KeyEvent.KEYCODE_DPAD_CENTER, MainActivity.wakeKeyCode);
        assertEquals(at, MainActivity.lastWakeTime);
        Field finished = android.service.dreams.DreamService.class.getDeclaredField("mFinished");
        finished.setAccessible(true);
        assertTrue((Boolean) finished.get(dream));

        dream.onDreamingStopped();
        dream.onDetachedFromWindow();
        assertEquals(null, AerialDream.current);
        assertEquals(Lifecycle.State.DESTROYED, dream.getLifecycle().getCurrentState());
    }
}
