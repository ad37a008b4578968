/*
 * Hiding an input source from the home screen (HiddenSourcesAction): the settings' menu action
 * (any kind but 0) asks the view model to set the source invisible, which runs kind 0: the
 * source's id goes into the "settings" prefs under hidden_sources, the sources are read again and
 * the input gets no tile; showing it takes the id out.
 */
package app.family;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.apps.AppRegistry;
import app.diagnostics.ChannelInfo;
import app.home.HomeViewModel;
import app.settings.AppSettings;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HiddenSourcesTest {
    @Test
    public void hideAndShowAnInputSourceWritesTheSettingsFile() {
        Application context = RuntimeEnvironment.getApplication();
        AppSettings.load(context);
        HomeViewModel viewModel = new HomeViewModel(context);
        ChannelInfo hdmi = new ChannelInfo("com.example.tv/.HdmiInput/HW2", "HDMI 2", null);
        AppRegistry.inputs = Collections.singletonList(hdmi);

        new HiddenSourcesAction(viewModel, hdmi, true, 1).b();
        assertTrue(context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getStringSet("hidden_sources", null).contains(hdmi.id));
        assertTrue(AppSettings.hiddenSources().contains(hdmi.id));
        settleRefresh(hdmi);
        AppRegistry.applyLayout();
        assertTrue(AppRegistry.sources().isEmpty());

        new HiddenSourcesAction(viewModel, hdmi, false, 1).b();
        assertFalse(context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getStringSet("hidden_sources", null).contains(hdmi.id));
        settleRefresh(hdmi);
        AppRegistry.applyLayout();
        assertTrue(AppRegistry.sources().size() == 1);
        AppRegistry.inputs = Collections.emptyList();
        AppRegistry.applyLayout();
    }

    /**
     * The view model's own refresh reads the TV inputs again on a background thread (Robolectric has
     * no TV input service, so it reads none): let it finish, then give the registry the test's input.
     */
    private static void settleRefresh(ChannelInfo input) {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppRegistry.inputs = Collections.singletonList(input);
    }
}
