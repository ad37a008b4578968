/*
 * The control centre's Inputs page on the home screen: MainActivity (HOME) shows the centre, OK on
 * its inputs row moves it to the Inputs page, which lists the TV inputs the home screen shows
 * (ControlCentreScreens.inputSourcesScreen); OK on an input hands its passthrough intent to the
 * centre's onOpen, and MainActivity starts it.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.tv.TvContract;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.apps.AppRegistry;
import app.diagnostics.ChannelInfo;
import app.home.ControlCenterItem;
import app.home.Page;
import app.orchard.tv.MainActivity;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ControlCentreInputsTest {
    @Test
    public void okOnAnInputOpensItsPassthroughChannel() throws InterruptedException {
        AppRegistry.layout = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // The start reads the TV inputs on a background thread (Robolectric has none): let it
        // finish, then give the registry one HDMI input.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        ChannelInfo hdmi = new ChannelInfo("com.example.tv/.HdmiInput/HW2", "HDMI 2", null);
        AppRegistry.inputs = Collections.singletonList(hdmi);
        AppRegistry.applyLayout();

        activity.getViewModel().unlockState.setValue(new ControlCenterItem(Page.Main));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        assertNotNull(view.dump(), view.findByTag("cc:inputs"));
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(new ControlCenterItem(Page.Inputs), activity.getViewModel().unlockState.getValue());
        assertNotNull(view.dump(), view.findByTag("cc:input:" + hdmi.id));
        assertNotNull(view.dump(), view.findByText("HDMI 2"));

        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(view.dump(), started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(TvContract.buildChannelUriForPassthroughInput(hdmi.id), started.getData());
    }

    private static void key(AbstractComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
