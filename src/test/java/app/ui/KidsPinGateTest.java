/*
 * The home screen's settings gate (PolicyActionFunction kind 3, setUpKidsMode) from MainActivity
 * started with the HOME intent, reached as the user does: the status pill opens the control centre,
 * whose kids-setup row (cc:kids) runs the gate. With no kids-lock PIN it opens the PIN dialog in
 * Create mode; the number keys + OK twice store the PIN (AppSettings pin_hash) and run the action
 * (the stream panel, which takes the focus without the dialog's dots; BACK closes it). Then the gate
 * asks for the PIN: a wrong one is refused, the right one runs it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.home.HomeViewModel;
import app.home.NoChannel;
import app.home.PinItem;
import app.home.StreamSource;
import app.orchard.tv.MainActivity;
import app.settings.AppSettings;
import app.wallpaper.LockDialogState;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KidsPinGateTest {
    @Test
    public void createsTheKidsPinThenAsksForIt() {
        AppSettings.pinHash = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        HomeViewModel vm = activity.getViewModel();

        kidsSetup(view);
        assertEquals(LockDialogState.Create, ((PinItem) vm.unlockState.getValue()).mode);
        type(view, "2468");
        assertNotNull(view.dump(), view.findByTag("pin:0"));
        type(view, "2468");
        assertEquals(AppSettings.hashPin("2468"), AppSettings.prefs().getString("pin_hash", null));
        assertEquals(StreamSource.INSTANCE, vm.unlockState.getValue());
        assertEquals(view.dump(), view.findByTag("stream:more"), view.focusOwner().focusedNode());
        assertFalse(view.dump(), view.dump().contains("\u2022"));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(NoChannel.INSTANCE, vm.unlockState.getValue());

        kidsSetup(view);
        assertEquals(LockDialogState.Unlock, ((PinItem) vm.unlockState.getValue()).mode);
        type(view, "1357");
        assertNotNull(view.dump(), view.findByTag("pin:0:wrong"));
        assertTrue(vm.unlockState.getValue() instanceof PinItem);
        type(view, "2468");
        assertEquals(StreamSource.INSTANCE, vm.unlockState.getValue());
    }

    /** The status pill opens the control centre; its kids-setup row runs the gate. */
    private static void kidsSetup(AbstractComposeView view) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("pill")));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("cc:kids")));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The digits by the number keys, then OK. */
    private static void type(AbstractComposeView view, String digits) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (char c : (digits + "!").toCharArray()) {
            int code = c == '!' ? KeyEvent.KEYCODE_DPAD_CENTER : KeyEvent.KEYCODE_0 + (c - '0');
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
