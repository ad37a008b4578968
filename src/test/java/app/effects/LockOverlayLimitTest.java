/*
 * The kids lock overlay on the home screen (MainActivity, HOME, during a break): the overlay
 * (ComposeLambda kind 1 in DevicePanels.devicePanel) shows its shield button; OK on it asks for the
 * parent's PIN, and the right PIN brings the extra-time row. Its +15 button (SwitchProvider 25) sets
 * today's limit in DeviceState ("kids" prefs) and asks the guard to look again; clear (28) goes
 * back to the schedule's minutes.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.orchard.tv.MainActivity;
import app.settings.AppSettings;
import app.settings.DeviceState;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockOverlayLimitTest {
    @Test
    public void pinOpensExtraTimeWhosePlus15SetsTodaysLimitAndClearReturnsToSchedule() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        SharedPreferences kids = context.getSharedPreferences("kids", Context.MODE_PRIVATE);
        kids.edit().putBoolean("enabled", true).putBoolean("active", true).putLong("break_until", now + 125_000L).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AppSettings.setPin("1234");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
        assertTrue(view.dump(), AbstractComposeView.click(view.findByTag("setting:Shield")));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (int code : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_DPAD_CENTER}) {
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        String plus15 = "setting:" + activity.getString(2131493066, 15);
        assertNotNull(view.dump(), view.findByTag(plus15));
        assertTrue(AbstractComposeView.click(view.findByTag(plus15)));
        assertEquals(15, DeviceState.limitMinutes(now));
        assertEquals(15, kids.getInt("limit_minutes", 0));

        assertTrue(AbstractComposeView.click(view.findByTag("setting:" + activity.getString(2131493067))));
        assertFalse(kids.contains("limit_minutes"));
        assertEquals(DeviceState.schedule().minutesFor(now), DeviceState.limitMinutes(now));
    }
}
