/*
 * The family settings screen (WebSource, FolderWidgets.webPanel over FamilyBindingContent branch 3)
 * from MainActivity started with the HOME intent: the status pill opens the control centre, whose
 * family row opens the screen. It shows an unbound TV, a display row's option changes the setting,
 * the status section's On switches the lock on (DeviceState enabled, the section's label follows),
 * and the device-share row opens the parent-binding panel, which without activation shows the
 * device number the gateway client made (no device code, no QR). BACK closes the panel; opened
 * again, its close button closes it and gives the focus back to the screen, which BACK closes.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.home.HomeViewModel;
import app.home.NoChannel;
import app.home.WebSource;
import app.orchard.tv.MainActivity;
import app.quiz.GatewayClient;
import app.settings.AppSettings;
import app.settings.DeviceState;
import app.settings.FocusStyle;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FamilySettingsTest {
    @Test
    public void settingsRowsAndBindingPanelFromTheControlCentre() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        HomeViewModel vm = activity.getViewModel();
        AppSettings.setFocusStyle(FocusStyle.Glow);

        click(view, "pill");
        click(view, "cc:family");
        assertEquals(WebSource.INSTANCE, vm.unlockState.getValue());
        assertNotNull(view.dump(), view.findByTag("binding:unbound"));
        assertTrue(view.dump(), AbstractComposeView.click(view.findByText("frame")));
        assertEquals(FocusStyle.Frame, AppSettings.focusStyle());
        assertNotNull(view.dump(), view.findByText(activity.getString(app.orchard.tv.R.string.settings_status_off)));
        assertTrue(view.dump(), AbstractComposeView.click(view.findByText(activity.getString(app.orchard.tv.R.string.lock_switch_on))));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(DeviceState.isEnabled());
        assertNotNull(view.dump(), view.findByText(activity.getString(app.orchard.tv.R.string.settings_status_on)));

        assertTrue(view.dump(), AbstractComposeView.click(view.findByText(activity.getString(app.orchard.tv.R.string.device_detail_title))));
        String number = "设备号：" + GatewayClient.getOrCreateDeviceNo();
        for (int i = 0; i < 100 && view.findByText(number) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertNotNull(view.dump(), view.findByText(number));

        press(view, KeyEvent.KEYCODE_BACK);
        assertNull(view.dump(), view.findByText(number));
        assertEquals(WebSource.INSTANCE, vm.unlockState.getValue());
        assertTrue(view.dump(), AbstractComposeView.click(view.findByText(activity.getString(app.orchard.tv.R.string.device_detail_title))));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // RIGHT to the panel's close button (its buttons follow the screen's rows), OK.
        for (int i = 0; i < 6 && !"关闭".equals(focusedText(view)); i++) {
            press(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals(view.dump(), "关闭", focusedText(view));
        press(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertNull(view.dump(), view.findByText(number));
        assertEquals(view.dump(), view.findByTag("web"), view.focusOwner().focusedNode());
        press(view, KeyEvent.KEYCODE_BACK);
        assertEquals(NoChannel.INSTANCE, vm.unlockState.getValue());
    }

    private static void click(AbstractComposeView view, String tag) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag(tag)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static String focusedText(AbstractComposeView view) {
        o0.D_2 node = view.focusOwner().focusedNode();
        return node == null ? null : node.dump().trim();
    }

    private static void press(AbstractComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
