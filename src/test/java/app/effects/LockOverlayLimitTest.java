/*
 * The lock overlay's extra-time buttons (SwitchProvider kinds 25, 26, 27 and the clear kind): each
 * sets today's limit in DeviceState ("kids" prefs) and asks the guard to look again; clear goes
 * back to the schedule's minutes.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.AppSettings;
import app.settings.DeviceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockOverlayLimitTest {
    @Test
    public void extraTimeButtonsSetTodaysLimitAndClearReturnsToSchedule() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.load(context);
        DeviceState.load(context);
        long now = System.currentTimeMillis();
        SharedPreferences kids = context.getSharedPreferences("kids", Context.MODE_PRIVATE);

        new SwitchProvider(25).invoke();
        assertEquals(15, DeviceState.limitMinutes(now));
        new SwitchProvider(26).invoke();
        assertEquals(30, DeviceState.limitMinutes(now));
        new SwitchProvider(27).invoke();
        assertEquals(60, DeviceState.limitMinutes(now));
        assertEquals(60, kids.getInt("limit_minutes", 0));

        new SwitchProvider(28).invoke();
        assertFalse(kids.contains("limit_minutes"));
        assertEquals(DeviceState.schedule().minutesFor(now), DeviceState.limitMinutes(now));
    }
}
