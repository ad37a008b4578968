/*
 * The live film wallpaper from the program's start: with the live film chosen, BACK on the
 * home screen's grid starts its screensaver (the grid goes idle, the cover shows), and HomeScreenKt
 * hands the film source (its player) to WallpaperSupport.wallpaperLayer, which switches the film
 * wallpaper on (FilmWallpaperJob): one player over the film list, the film of the day first, playing
 * and published as the shared player. A key that wakes the grid switches it off: the film is torn down.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.orchard.tv.MainActivity;
import app.wallpaper.PlayerManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FilmWallpaperStartTest.DeviceSurface.class)
public class FilmWallpaperStartTest {
    /** Robolectric's SurfaceView holder has no Surface; here it is its window's, as PixelCopy's shadow reads it. */
    @Implements(SurfaceView.class)
    public static class DeviceSurface extends ShadowSurfaceView {
        @RealObject
        private SurfaceView view;

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return new FakeSurfaceHolder() {
                @Override
                public Surface getSurface() {
                    return ReflectionHelpers.getField(view.getViewRootImpl(), "mSurface");
                }
            };
        }
    }

    private static void key(MainActivity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void idleHomeScreenPlaysTheLiveFilmUntilWoken() throws Exception {
        // A box on a network that reaches the internet can stream the films.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        MainActivity activity = HomeStart.start();
        AerialBackdrop.INSTANCE.select("aerial:live");
        AerialBackdrop.INSTANCE.setMode(AerialMode.Aerial);
        ShadowLooper.idleMainLooper();

        key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.getViewModel().isIdle());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        PlayerManager shared = PlayerManager.instance;
        t1.D_2 player = (t1.D_2) shared.player;
        assertEquals(FilmList.films(activity, null).get(0).key, player.getCurrentMediaItem().a);
        assertTrue(player.getPlayWhenReady());

        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertFalse(activity.getViewModel().isIdle());
        for (int i = 0; i < 50 && shared.player != null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNull(shared.player);
    }
}
