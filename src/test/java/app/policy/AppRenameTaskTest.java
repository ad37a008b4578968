/*
 * BackgroundTask kind 12, the phone's rename of an installed app (ControlServer /api/app/name runs
 * it with the app key and the form): the trimmed name (at most 24 characters) becomes the tile's
 * label at once and is kept in the settings, so it is there again after a restart; a blank name
 * gives the app its own label back.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.launcher.CustomLabels;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRenameTaskTest {
    @Test
    public void renameIsShownAndKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CustomLabels.load(context);
        LinkedHashMap<String, String> form = new LinkedHashMap<>();
        form.put("app", "tv.cartoons");
        form.put("name", "  Cartoons for the evening hours  ");
        F3.E_2.u(F3.N_2.a(), new BackgroundTask("tv.cartoons", form, null, 12));

        assertEquals("Cartoons for the evening", ((Map<?, ?>) CustomLabels.labels.getValue()).get("tv.cartoons"));
        String stored = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("app_names", null);
        assertEquals("Cartoons for the evening", new JSONObject(stored).getString("tv.cartoons"));
        CustomLabels.load(context);
        assertEquals("Cartoons for the evening", ((Map<?, ?>) CustomLabels.labels.getValue()).get("tv.cartoons"));

        form.put("name", "   ");
        F3.E_2.u(F3.N_2.a(), new BackgroundTask("tv.cartoons", form, null, 12));
        assertFalse(((Map<?, ?>) CustomLabels.labels.getValue()).containsKey("tv.cartoons"));
        CustomLabels.load(context);
        assertFalse(((Map<?, ?>) CustomLabels.labels.getValue()).containsKey("tv.cartoons"));
    }
}
