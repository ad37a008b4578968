/*
 * The home screen: MainActivity started with the HOME intent composes HomeScreenKt from
 * its view model; the installed apps are tiles; the D-pad moves focus from the first tile to the
 * next and OK (key up) on it starts that app; MENU opens the tile's menu, whose first row moves the
 * tile to the front; a folder made from it is on the grid after a restart (the first load).
 * The overlays over the grid, each opened with the keys a remote sends and left with BACK, the focus
 * back on a tile: the control centre's settings row opens the settings panel, whose wallpaper row
 * changes the home backdrop (two choices), whose switches write AppSettings (BACK on the grid starts
 * the screensaver only with its switch on; a key that wakes it, or the system screensaver, only
 * wakes), whose clock rows give the clock 24 h or 12 h form and
 * whose columns row (4) widens the grid's tiles, kept after a restart; BACK closes it with the focus
 * on the status line under the grid (the pill opens the centre again after it); the parent's PIN row
 * opens the input picker after the PIN, which holds the focus with no TV inputs.
 * Moves to src/test/java/app/orchard/tv/ with HomeScreenKt (and MainActivity's setContent, see
 * parked/main/app/orchard/tv/HomeScreenContent.java).
 */
package app.orchard.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.home.HomeViewModel;
import app.home.NoChannel;
import app.home.SettingsSource;
import app.home.SourceWithPath;
import app.settings.AppSettings;
import app.wallpaper.media.AerialBackdrop;
import app.wallpaper.media.PhotoEntry;

import java.util.List;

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

        // Notes (RIGHT) into a new folder; after a restart (a new process reads the layout again, a
        // new MainActivity) the first load shows the folder.
        key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(view, KeyEvent.KEYCODE_MENU);
        downTo(view, "menu:folder:new");
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        app.apps.AppRegistry.layout = null;
        HomeViewModel vm = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get().getViewModel();
        MainActivityTest.await(vm::isReady);
        assertEquals("Player", vm.getApps().get(0).label);
        assertEquals("Notes", vm.getApps().get(1).folder.members.get(0).label);
    }

    @Test
    public void settingsPanelWallpaperChoiceChangesTheBackdrop() throws Exception {
        app.apps.AppRegistry.layout = null;
        MainActivityTest.install("tv.alpha", "Alpha", Intent.CATEGORY_LEANBACK_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        MainActivityTest.await(() -> view.findByText("Alpha") != null && AerialBackdrop.INSTANCE.items().size() > 1);
        HomeViewModel vm = activity.getViewModel();
        // BACK on the grid starts no screensaver while the settings' switch is off.
        back(activity);
        assertFalse(vm.isIdle());

        openCentreRow(view, "cc:settings");
        assertEquals(SettingsSource.INSTANCE, vm.unlockState.getValue());
        assertNotNull(view.dump(), view.findByTag("settings"));

        // The first wallpaper has the focus: OK chooses it, RIGHT and OK the next one.
        List<PhotoEntry> items = AerialBackdrop.INSTANCE.items();
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(items.get(0).id, AerialBackdrop.backdropId());
        assertNotNull(view.dump(), view.findByTag("backdrop:" + items.get(0).id));
        key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(items.get(1).id, AerialBackdrop.backdropId());
        assertNotNull(view.dump(), view.findByTag("backdrop:" + items.get(1).id));

        // A switch: the shelf backdrop off (GuardAction 1 writes the setting).
        assertTrue(AbstractComposeView.click(view.findByTag("settings:shelf_backdrop:on")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(AppSettings.shelfBackdrop.getValue());
        assertFalse(AppSettings.prefs().getBoolean("shelf_backdrop", true));
        assertNotNull(view.dump(), view.findByTag("settings:shelf_backdrop"));
        assertTrue(AbstractComposeView.click(view.findByTag("settings:back_starts_screensaver")));

        // The clock choice (GuardAction 13), 24 h then 12 h, as the home clock shows the time.
        downTo(view, "settings:clock:24h");
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(view.dump(), view.dump().matches("(?s).*\\d\\d:\\d\\d.*") && !view.dump().matches("(?s).*\\d [AP]M.*"));
        downTo(view, "settings:clock:12h");
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(view.dump(), view.dump().matches("(?s).*\\d:\\d\\d [AP]M.*"));

        // The columns: DOWN to 4 and OK (GuardAction 20); 4 tiles and 3 gaps of 30 now fill the row
        // that 6 tiles and 5 gaps filled.
        float six = tileWidth(view, "Alpha");
        downTo(view, "settings:columns:4");
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(4, AppSettings.prefs().getInt("columns", 6));
        assertEquals(6 * six + 150, 4 * tileWidth(view, "Alpha") + 90, 0.01f);
        // DOWN past the last row reaches the status line under the grid; BACK there closes the panel.
        MainActivityTest.await(() -> activity.statusText.getValue() != null);
        downTo(view, "home:status");
        backToTile(view, vm, "Alpha");
        // The status pill opens the centre again after that BACK.
        assertTrue(AbstractComposeView.click(view.findByTag("pill")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(vm.unlockState.getValue() instanceof app.home.ControlCenterItem);

        // A restart (a new process reads the settings again, a new MainActivity) keeps the 4 columns.
        AppSettings.columnsState.i(6);
        java.lang.reflect.Field loaded = AppSettings.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        loaded.setBoolean(null, false);
        MainActivity again = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AbstractComposeView view2 = AbstractComposeView.find(again.getWindow().getDecorView());
        MainActivityTest.await(() -> view2.findByText("Alpha") != null);
        assertEquals(4, AppSettings.columns());
        assertEquals(6 * six + 150, 4 * tileWidth(view2, "Alpha") + 90, 0.01f);
        // The switch is kept too: BACK on the grid now starts the screensaver.
        back(again);
        assertTrue(again.getViewModel().isIdle());
        // A key that wakes it only wakes it: OK starts nothing, MENU opens no menu.
        press(again, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(again.getViewModel().isIdle());
        back(again);
        press(again, KeyEvent.KEYCODE_MENU);
        assertEquals(NoChannel.INSTANCE, again.getViewModel().unlockState.getValue());
        // The OK that ends the system screensaver (AerialDream) does not reach the home either.
        long at = android.os.SystemClock.uptimeMillis();
        Robolectric.setupService(app.orchard.tv.dream.AerialDream.class)
                .dispatchKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        again.dispatchKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        press(again, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("tv.alpha", shadowOf(again).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void parentPinRowOpensTheInputPicker() {
        app.apps.AppRegistry.layout = null;
        MainActivityTest.install("tv.alpha", "Alpha", Intent.CATEGORY_LEANBACK_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        MainActivityTest.await(() -> view.findByText("Alpha") != null);
        AppSettings.setPin("2468");

        // The row asks for the parent's PIN, then the picker opens.
        openCentreRow(view, "cc:parent");
        for (int code : new int[] {KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_DPAD_CENTER}) {
            key(view, code);
        }
        assertEquals(SourceWithPath.INSTANCE, activity.getViewModel().unlockState.getValue());
        assertEquals(view.dump(), view.findByTag("picker"), view.focusOwner().focusedNode());
        backToTile(view, activity.getViewModel(), "Alpha");
    }

    /** SETTINGS (the remote's key) opens the control centre; DOWN to the row tagged tag, OK. */
    private static void openCentreRow(AbstractComposeView view, String tag) {
        key(view, KeyEvent.KEYCODE_SETTINGS);
        downTo(view, tag);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** DOWN until the node tagged tag has the focus. */
    private static void downTo(AbstractComposeView view, String tag) {
        for (int i = 0; i < 40 && view.focusOwner().focusedNode() != view.findByTag(tag); i++) {
            key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals(view.dump(), view.findByTag(tag), view.focusOwner().focusedNode());
    }

    /** The width of the grid's tile labelled label (its size modifier). */
    private static float tileWidth(AbstractComposeView view, String label) {
        for (Object element : view.findByText(label).parent.elements()) {
            if (element instanceof androidx.compose.foundation.layout.SizeElement) {
                return ((androidx.compose.foundation.layout.SizeElement) element).getMinWidth();
            }
        }
        throw new AssertionError(view.dump());
    }

    /** BACK leaves the overlay: the grid with the focus on the tile labelled label. */
    private static void backToTile(AbstractComposeView view, HomeViewModel vm, String label) {
        back((android.app.Activity) view.getContext());
        assertEquals(NoChannel.INSTANCE, vm.unlockState.getValue());
        assertEquals(view.dump(), view.findByText(label).parent, view.focusOwner().focusedNode());
    }

    /** BACK through the activity, as the remote's key comes. */
    private static void back(android.app.Activity activity) {
        press(activity, KeyEvent.KEYCODE_BACK);
    }

    /** A press of the key code through the activity, as the remote's key comes. */
    private static void press(android.app.Activity activity, int code) {
        long at = android.os.SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_DOWN, code, 0));
        activity.dispatchKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_UP, code, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static void key(AbstractComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
