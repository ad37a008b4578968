/*
 * Hiding an input source from the home screen (HiddenSourcesAction kind 0): the source's id goes
 * into the "settings" prefs under hidden_sources and the sources are read again; showing it takes
 * the id out.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HiddenSourcesTest {
    @Test
    public void hideAndShowAnInputSourceWritesTheSettingsFile() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.load(context);
        app.home.MainViewModel viewModel = new app.home.MainViewModel();   // adjust to its real constructor
        F2.InputSource hdmi = new F2.InputSource("com.example.tv/.HdmiInput/HW2");  // likewise

        new HiddenSourcesAction(viewModel, hdmi, true, 0).b();
        assertTrue(context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getStringSet("hidden_sources", null).contains(hdmi.inputId));
        assertTrue(AppSettings.hiddenSources().contains(hdmi.inputId));
        assertEquals(1, viewModel.refreshed);   // or however refreshSources is observed

        new HiddenSourcesAction(viewModel, hdmi, false, 0).b();
        assertFalse(context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getStringSet("hidden_sources", null).contains(hdmi.inputId));
    }
}
