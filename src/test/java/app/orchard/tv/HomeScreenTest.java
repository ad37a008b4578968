/*
 * Job 1 of the home screen: MainActivity started with the HOME intent composes HomeScreenKt from
 * its view model; the installed apps are tiles; the D-pad moves focus from the first tile to the
 * next and OK (key up) on it starts that app; MENU opens the tile's menu, whose first row moves the
 * tile to the front.
 * Moves to src/test/java/app/orchard/tv/ with HomeScreenKt (and MainActivity's setContent, see
 * parked/main/app/orchard/tv/HomeScreenContent.java).
 */
package app.orchard.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void tilesComposeAndOkLaunchesTheFocusedApp() {
        // The layout is read once per process (AppRegistry.refresh, also run by the phone control's
        // attach at start-up); an earlier test's copy in this sandbox writes to that test's prefs.
        app.apps.AppRegistry.layout = null;
        MainActivityTest.install("com.example.tv.player", "Player", Intent.CATEGORY_LEANBACK_LAUNCHER);
        MainActivityTest.install("com.example.notes", "Notes", Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        MainActivityTest.await(() -> activity.getViewModel().getApps().size() == 2);
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        MainActivityTest.await(() -> view.findByText("Player") != null);
        String tree = view.dump();
        assertNotNull(tree, view.findByText("Notes"));

        // Focus comes to the first tile (Notes) when the grid appears; RIGHT moves it to Player.
        key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(view.dump(), started);
        assertEquals("com.example.tv.player", started.getComponent().getPackageName());
        assertTrue(started.hasCategory(Intent.CATEGORY_LEANBACK_LAUNCHER));

        // MENU on the focused tile opens its menu; its first row moves the tile to the front
        // (the user's layout, kept in the "launcher" prefs).
        key(view, KeyEvent.KEYCODE_MENU);
        assertNotNull(view.dump(), view.findByTag("menu"));
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("Player", activity.getViewModel().getApps().get(0).label);
        assertTrue(activity.getSharedPreferences("launcher", 0).getString("layout", "").startsWith("{\"order\":[\"com.example.tv.player"));
    }

    private static void key(AbstractComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
