/*
 * Backdrop picker: the store as the home screen's start starts it (HomeStart; AerialBackdrop.init)
 * offers the built-in presets; picking one through the phone's select action (CacheTask, kind 1,
 * as /api/wallpaper posts it) stores the choice in prefs "wallpaper" and bakes it through
 * PresetRenderer into files/backdrop/home.jpg with its frost (kept by BackdropBakeJob kind 4, which
 * writes the bake's key last), and the preset has a thumbnail.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as a new process: AerialBackdrop is one object per process.
@Config(instrumentedPackages = "sandbox.backdroppicker")
public class BackdropPickerTest {
    @Test
    public void pickingAPresetBakesTheHomeBackdrop() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HomeStart.start();
        shadowOf(Looper.getMainLooper()).idle();

        int presets = 0;
        for (PhotoEntry entry : AerialBackdrop.INSTANCE.items()) {
            if (entry.id.startsWith("grad:")) presets++;
        }
        assertTrue("presets offered: " + presets, presets >= 14);
        assertNotNull(AerialBackdrop.INSTANCE.item("grad:aurora"));

        new CacheTask("grad:aurora", 1).b();
        File home = new File(AerialBackdrop.directory(), "home.jpg");
        File key = new File(AerialBackdrop.directory(), "key");
        for (int i = 0; i < 300 && !(home.exists() && key.length() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(home.length() > 0);
        assertTrue(new File(AerialBackdrop.directory(), "frost.png").length() > 0);
        assertEquals(AerialBackdrop.INSTANCE.getBakedKey(), new String(java.nio.file.Files.readAllBytes(key.toPath()), "UTF-8"));
        assertEquals("grad:aurora",
                app.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).getString("selected", null));
        assertEquals("grad:aurora", AerialBackdrop.INSTANCE.getScreensaverId());

        Bitmap thumb = AerialBackdrop.INSTANCE.thumbnail("grad:aurora");
        assertNotNull(thumb);
        assertEquals(384, thumb.getWidth());
        assertEquals(216, thumb.getHeight());
    }
}
