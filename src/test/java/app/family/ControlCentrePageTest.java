/*
 * The control centre's page body (LayoutMode, as UpdatePageContent's AnimatedContent composes it):
 * on Main the first row (inputs) takes focus, OK moves the centre to the Inputs page through the
 * view model, and BACK on Main closes the centre.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;

import androidx.compose.ui.platform.ComposeView;

import app.home.ControlCenterItem;
import app.home.HomeViewModel;
import app.home.NoChannel;
import app.home.Page;
import app.settings.AppSettings;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ControlCentrePageTest {
    @Test
    public void mainPageOpensInputsAndBackCloses() {
        Application context = RuntimeEnvironment.getApplication();
        AppSettings.load(context);
        HomeViewModel vm = new HomeViewModel(context);
        vm.unlockState.setValue(new ControlCenterItem(Page.Main));
        LayoutMode body = new LayoutMode(vm, LocalDateTime.of(2026, 1, 5, 9, 30), false, intent -> kotlin.Unit.INSTANCE);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) ->
                body.invoke(null, Page.Main, composer, 0));
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertNotNull(view.dump(), view.findByTag("cc:inputs"));
        assertNotNull(view.dump(), view.findByText("09:30"));

        press(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(new ControlCenterItem(Page.Inputs), vm.unlockState.getValue());

        press(view, KeyEvent.KEYCODE_BACK);
        assertEquals(NoChannel.INSTANCE, vm.unlockState.getValue());
    }

    private static void press(ComposeView view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper();
    }
}
