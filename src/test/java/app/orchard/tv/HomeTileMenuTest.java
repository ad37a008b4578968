/*
 * The tile menu's other rows, from MainActivity started with the HOME intent: MENU on the focused
 * tile opens the menu (SettingsPanels.settingsSheet, as HomeScreenKt builds it); the D-pad walks its
 * rows and OK runs one (TvInputActions / SettingsMoveAction): the boot target is set, the tile is
 * put into a new folder, a TV input's tile is unpinned (pinned first from the phone control's
 * POST /api/source/pin, the pin action the code has), a tile is hidden; OK on the folder's tile
 * opens it, its app takes the focus and OK starts it; BACK closes it, and the folder is named on the
 * TV (its menu's rename row) and from the phone. (Move to top: HomeScreenTest.) OK held on a tile
 * opens its menu as OK is let go, and the release runs none of its rows; an app uninstalled while
 * its menu is open: the menu leaves, the focus is on a tile, whose MENU opens its menu.
 */
package app.orchard.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.compose.ui.platform.AbstractComposeView;

import app.apps.AppEntry;
import app.apps.AppRegistry;
import app.diagnostics.ChannelInfo;
import app.home.FolderItem;
import app.home.NoChannel;
import app.settings.AppSettings;
import app.wallpaper.media.ControlServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTileMenuTest {
    private static final String ALPHA = "tv.alpha/tv.alpha.Main";
    private static final String BRAVO = "tv.bravo/tv.bravo.Main";
    private static final String CHARLIE = "tv.charlie/tv.charlie.Main";

    @Test
    public void bootTargetFolderUnpinAndHideFromTheTileMenu() throws Exception {
        AppRegistry.layout = null;
        MainActivityTest.install("tv.alpha", "Alpha", Intent.CATEGORY_LEANBACK_LAUNCHER);
        MainActivityTest.install("tv.bravo", "Bravo", Intent.CATEGORY_LEANBACK_LAUNCHER);
        MainActivityTest.install("tv.charlie", "Charlie", Intent.CATEGORY_LEANBACK_LAUNCHER);
        ChannelInfo hdmi = new ChannelInfo("com.example.tv/.HdmiInput/HW2", "HDMI 2", null);
        ControlServer.instance = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putInt("phone_port", 0).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        MainActivityTest.await(() -> activity.getViewModel().getApps().size() == 3);
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        MainActivityTest.await(() -> view.findByText("Charlie") != null);
        // Robolectric has no TV input service: once the start's read of the inputs is done, the
        // registry gets one HDMI input (its tile shows with the next layout edit).
        sleep(300);
        AppRegistry.inputs = Collections.singletonList(hdmi);

        // Focus is on the first tile (Alpha): its menu, the boot row. The TV now starts into Alpha.
        menuRow(view, "menu:boot");
        assertEquals(ALPHA, AppSettings.bootApp());
        assertEquals(ALPHA, AppSettings.prefs().getString("boot_app", null));

        // Bravo (RIGHT) into a new folder: the folder tile takes its place.
        focusTile(view, "Bravo", KeyEvent.KEYCODE_DPAD_RIGHT);
        menuRow(view, "menu:folder:new");
        assertEquals(1, AppRegistry.folderEntries.size());
        String folder = AppRegistry.folderEntries.get(0).key;
        assertEquals(List.of(BRAVO), keys(AppRegistry.folders.get(folder)));
        assertEquals(List.of(ALPHA, folder, CHARLIE, "source:" + hdmi.id), keys(activity.getViewModel().getApps()));

        // The input pinned from the phone, then its tile unpinned.
        MainActivityTest.await(() -> ControlServer.instance != null);
        assertTrue(post("/api/source/pin", "id=" + hdmi.id + "&pinned=1").contains("\"saved\":true"));
        assertTrue(AppSettings.pinnedInputs().contains(hdmi.id));
        focusTile(view, "HDMI 2", KeyEvent.KEYCODE_DPAD_RIGHT);
        menuRow(view, "menu:unpin");
        assertFalse(AppSettings.pinnedInputs().contains(hdmi.id));
        assertFalse(AppSettings.prefs().getStringSet("pinned_inputs", null).contains(hdmi.id));

        // Charlie hidden: it leaves the grid and is kept among the hidden tiles.
        focusTile(view, "Charlie", KeyEvent.KEYCODE_DPAD_LEFT);
        menuRow(view, "menu:hide");
        MainActivityTest.await(() -> activity.getViewModel().getApps().size() == 2);
        assertEquals(List.of(ALPHA, folder), keys(activity.getViewModel().getApps()));
        assertEquals(List.of(CHARLIE), keys(AppRegistry.hidden));
        assertTrue(activity.getSharedPreferences("launcher", 0).getString("layout", "").contains("\"hidden\":[\"tv.charlie"));

        // OK on the folder's tile opens it over the grid, with Bravo inside.
        focusTile(view, "Alpha", KeyEvent.KEYCODE_DPAD_LEFT);
        key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(new FolderItem(folder), activity.getViewModel().unlockState.getValue());
        assertNotNull(view.dump(), view.findByText("Bravo"));
        assertEquals(view.dump(), view.findByText("Bravo").parent, view.focusOwner().focusedNode());
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("tv.bravo", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // BACK closes the folder. The folder (RIGHT of Alpha) named on the TV, then from the phone:
        // its tile shows each name.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(NoChannel.INSTANCE, activity.getViewModel().unlockState.getValue());
        focusTile(view, "Alpha", KeyEvent.KEYCODE_DPAD_LEFT);
        key(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        menuRow(view, "menu:rename");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Kids");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("Kids", AppRegistry.folderEntries.get(0).label);
        assertNotNull(view.dump(), view.findByText("Kids"));
        assertTrue(post("/api/folder/name", "id=" + folder + "&name=Films").contains("\"saved\":true"));
        MainActivityTest.await(() -> "Films".equals(AppRegistry.folderEntries.get(0).label));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(view.dump(), view.findByText("Films"));
    }

    @Test
    public void uninstallFromTheMenuLeavesTheFocusOnATile() {
        AppRegistry.layout = null;
        MainActivityTest.install("tv.alpha", "Alpha", Intent.CATEGORY_LEANBACK_LAUNCHER);
        MainActivityTest.install("tv.bravo", "Bravo", Intent.CATEGORY_LEANBACK_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        MainActivityTest.await(() -> activity.getViewModel().getApps().size() == 2);
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        MainActivityTest.await(() -> view.findByText("Bravo") != null);

        // OK held on Bravo (its first repeat is the long press), then let go: its menu opens and the
        // release runs none of its rows. The menu is open when Bravo is uninstalled (as from the
        // phone or the system's settings).
        focusTile(view, "Bravo", KeyEvent.KEYCODE_DPAD_RIGHT);
        view.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        view.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(view.dump(), view.findByTag("menu:top"), view.focusOwner().focusedNode());
        assertEquals(List.of(ALPHA, BRAVO), keys(activity.getViewModel().getApps()));
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER), "tv.bravo");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, android.net.Uri.parse("package:tv.bravo")));
        MainActivityTest.await(() -> activity.getViewModel().getApps().size() == 1);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(NoChannel.INSTANCE, activity.getViewModel().unlockState.getValue());
        assertEquals(view.dump(), view.findByText("Alpha").parent, view.focusOwner().focusedNode());
        key(view, KeyEvent.KEYCODE_MENU);
        assertNotNull(view.dump(), view.findByTag("menu"));
    }

    /** A form POST to the phone control, sent from another thread while the main looper runs. */
    private static String post(String path, String form) throws Exception {
        ControlServer server = ControlServer.instance;
        AtomicReference<String> out = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort()
                        + "/" + server.basePath + path).openConnection();
                c.setDoOutput(true);
                c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
                out.set(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                out.set(e.toString());
            }
        });
        t.start();
        while (t.isAlive()) {
            ShadowLooper.idleMainLooper();
            t.join(5);
        }
        return out.get();
    }

    /** MENU on the focused tile, DOWN to the row tagged tag, OK. */
    private static void menuRow(AbstractComposeView view, String tag) {
        key(view, KeyEvent.KEYCODE_MENU);
        assertNotNull(view.dump(), view.findByTag("menu"));
        for (int i = 0; i < 10 && view.focusOwner().focusedNode() != view.findByTag(tag); i++) {
            key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals(view.dump(), view.findByTag(tag), view.focusOwner().focusedNode());
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * Back from the menu the status pill holds the focus: DOWN to the grid (the tile focused last),
     * then RIGHT or LEFT to the tile (its label's parent).
     */
    private static void focusTile(AbstractComposeView view, String label, int direction) {
        if (view.focusOwner().focusedNode() == view.findByTag("pill")) {
            key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        for (int i = 0; i < 10 && view.focusOwner().focusedNode() != view.findByText(label).parent; i++) {
            key(view, direction);
        }
        assertEquals(view.dump(), view.findByText(label).parent, view.focusOwner().focusedNode());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }

    private static List<String> keys(List<AppEntry> entries) {
        List<String> out = new ArrayList<>();
        for (AppEntry e : entries) out.add(e.key);
        return out;
    }

    private static void key(AbstractComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
