/*
 * The control centre's own actions from the home screen (MainActivity, HOME): mute toggles the
 * music stream (PolicyActionFunction 2) and reads the audio again; network opens the first network
 * settings page that answers (NetworkSettingsAction 1), keeping the rest as fallbacks, and waits behind the
 * PIN dialog once a parent PIN is set; the guard status check opens the Setup
 * page (PolicyActionFunction 1), whose unmet guard row opens the accessibility settings; on
 * InputSettings an input's row hides it and shows it again (HiddenSourcesAction 1, prefs "settings"/hidden_sources).
 * The kids-setup row (PolicyActionFunction 3) and its PIN dialog are app.ui.KidsPinGateTest's.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.provider.Settings;

import androidx.compose.ui.platform.AbstractComposeView;

import app.apps.AppRegistry;
import app.diagnostics.ChannelInfo;
import app.home.ControlCenterItem;
import app.home.Page;
import app.home.PinItem;
import app.orchard.tv.MainActivity;
import app.settings.AppSettings;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ControlCentreActionsTest.MuteToggle.class)
public class ControlCentreActionsTest {
    /** Robolectric's audio keeps the volume only; here ADJUST_TOGGLE_MUTE flips the stream's mute. */
    @Implements(AudioManager.class)
    public static class MuteToggle extends ShadowAudioManager {
        @Implementation
        @Override
        protected void adjustStreamVolume(int stream, int direction, int flags) {
            if (direction == AudioManager.ADJUST_TOGGLE_MUTE) {
                setIsStreamMute(stream, !isStreamMute(stream));
            } else {
                super.adjustStreamVolume(stream, direction, flags);
            }
        }
    }

    @Test
    public void muteNetworkHideAndStatus() throws InterruptedException {
        AppRegistry.layout = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        ChannelInfo hdmi = new ChannelInfo("com.example.tv/.HdmiInput/HW2", "HDMI 2", null);
        AppRegistry.inputs = Collections.singletonList(hdmi);
        ComponentName wifi = new ComponentName("com.example.settings", "com.example.settings.Wifi");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(wifi);
        IntentFilter filter = new IntentFilter(Settings.ACTION_WIFI_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(wifi, filter);

        activity.getViewModel().unlockState.setValue(new ControlCenterItem(Page.Main));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("cc:mute")));
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertNotNull(activity.getViewModel().selection.getValue());

        assertTrue(AbstractComposeView.click(view.findByTag("cc:network")));
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, opened.getAction());
        assertEquals(Settings.ACTION_SETTINGS, ((Intent) F2.IntentFallbacks.remaining.get(0)).getAction());
        // With a parent PIN the network page waits behind the PIN dialog.
        AppSettings.pinHash = AppSettings.hashPin("1234");
        assertTrue(AbstractComposeView.click(view.findByTag("cc:network")));
        assertTrue(activity.getViewModel().unlockState.getValue() instanceof PinItem);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AppSettings.pinHash = null;

        activity.getViewModel().unlockState.setValue(new ControlCenterItem(Page.InputSettings));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("cc:hide:" + hdmi.id)));
        assertTrue(activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getStringSet("hidden_sources", null).contains(hdmi.id));
        // The view model's refresh reads the TV inputs again (none here): the test's input back, the page again.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        AppRegistry.inputs = Collections.singletonList(hdmi);
        activity.getViewModel().unlockState.setValue(new ControlCenterItem(Page.Main));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        activity.getViewModel().unlockState.setValue(new ControlCenterItem(Page.InputSettings));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("cc:hide:" + hdmi.id + ":hidden")));
        assertFalse(activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getStringSet("hidden_sources", null).contains(hdmi.id));

        // The guard status check: the Setup page lists the guard (accessibility is off) and opens its settings.
        activity.getViewModel().unlockState.setValue(new ControlCenterItem(Page.Main));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(AbstractComposeView.click(view.findByTag("cc:status")));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(new ControlCenterItem(Page.Setup), activity.getViewModel().unlockState.getValue());
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("cc:permission:guard")));
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
