/*
 * The settings menu's network entry (NetworkSettingsAction kind 1): without a parent PIN the view
 * model runs it at once; it picks the first network settings page that answers on this TV, hands
 * it to the callback and keeps the rest as fallbacks. With a PIN set the PIN dialog comes first.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import app.home.HomeViewModel;
import app.home.PinItem;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsTest {
    @Test
    public void opensTheFirstNetworkPageThatAnswersAndKeepsTheRest() {
        Application context = RuntimeEnvironment.getApplication();
        AppSettings.load(context);
        ComponentName wifi = new ComponentName("com.example.settings", "com.example.settings.Wifi");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(wifi);
        IntentFilter filter = new IntentFilter(Settings.ACTION_WIFI_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(wifi, filter);

        HomeViewModel viewModel = new HomeViewModel(context);
        List<Intent> opened = new ArrayList<>();
        u3.c_2 callback = intent -> {
            opened.add((Intent) intent);
            return f3.n_2.a;
        };
        new NetworkSettingsAction(viewModel, context, callback, 1).b();

        assertEquals(1, opened.size());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, opened.get(0).getAction());
        assertEquals(Settings.ACTION_SETTINGS, ((Intent) F2.IntentFallbacks.remaining.get(0)).getAction());

        // With a parent PIN the action waits behind the PIN dialog.
        AppSettings.pinHash = AppSettings.hashPin("1234");
        new NetworkSettingsAction(viewModel, context, callback, 1).b();
        assertEquals(1, opened.size());
        assertTrue(viewModel.unlockState.getValue() instanceof PinItem);
        AppSettings.pinHash = null;
    }
}
