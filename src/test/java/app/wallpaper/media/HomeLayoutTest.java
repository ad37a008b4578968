/*
 * The home screen's layout as the phone's layout routes change it: AppRegistry reads the TV apps,
 * and the actions /api/layout posts (LayoutMoveAction, LayoutKeyAction) make a folder, move a tile
 * and hide one; the home lists follow at once, and the layout is kept in prefs "launcher" so a
 * fresh read gives the same screen. A folder renamed through AppRegistry.folderRenamer keeps its name.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import app.apps.AppEntry;
import app.apps.AppRegistry;
import app.layout.LayoutState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeLayoutTest {
    private static void install(Context context, String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER), info);
    }

    private static List<String> keys(List<AppEntry> entries) {
        List<String> out = new ArrayList<>();
        for (AppEntry e : entries) out.add(e.key);
        return out;
    }

    @Test
    public void layoutEditsChangeTheHomeScreenAndStay() {
        Context app = RuntimeEnvironment.getApplication();
        install(app, "tv.alpha", "Alpha");
        install(app, "tv.bravo", "Bravo");
        install(app, "tv.charlie", "Charlie");
        AppRegistry.layout = null;
        AppRegistry.refresh(app);
        String a = "tv.alpha/tv.alpha.Main", b = "tv.bravo/tv.bravo.Main", c = "tv.charlie/tv.charlie.Main";
        assertEquals(List.of(a, b, c), keys(AppRegistry.home));

        LayoutState layout = AppRegistry.layout;
        new LayoutMoveAction(layout, c, a, 1).b();          // movein: Charlie onto Alpha makes a folder
        assertEquals(1, AppRegistry.folders.size());
        String folder = AppRegistry.folderEntries.get(0).key;
        assertEquals(List.of(a, c), keys(AppRegistry.folders.get(folder)));
        assertEquals(List.of(folder, b), keys(AppRegistry.home));

        new LayoutMoveAction(layout, b, folder, 0).b();     // move: Bravo before the folder
        new LayoutKeyAction(layout, a, 0).b();              // hide Alpha
        assertEquals(List.of(b, folder), keys(AppRegistry.home));
        assertEquals(List.of(a), keys(AppRegistry.hidden));
        assertEquals(List.of(c), keys(AppRegistry.folders.get(folder)));
        AppRegistry.folderRenamer().invoke(folder, "Films");
        assertEquals("Films", AppRegistry.folderEntries.get(0).folder.name);

        // Read again from the stored layout, as after a restart.
        AppRegistry.layout = null;
        AppRegistry.refresh(app);
        assertEquals(List.of(b, folder), keys(AppRegistry.home));
        assertEquals(List.of(a), keys(AppRegistry.hidden));
        assertEquals("Films", AppRegistry.folderEntries.get(0).label);
        assertTrue(app.getSharedPreferences("launcher", 0).getString("layout", "").contains("Films"));

        new LayoutKeyAction(AppRegistry.layout, folder, 3).b();   // ungroup
        new LayoutKeyAction(AppRegistry.layout, a, 1).b();        // unhide
        assertEquals(List.of(b, c, a), keys(AppRegistry.home));
        assertTrue(AppRegistry.folders.isEmpty());
    }
}
