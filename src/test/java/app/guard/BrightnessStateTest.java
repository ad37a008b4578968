/*
 * The picture level the control centre reads (BrightnessState, the backlight chain of F2): with no
 * vendor service or panel, as under Robolectric, it ends in the Settings values - Global
 * picture_backlight in percent where the TV keeps it, else System screen_brightness over 255 - and
 * the device profile's ignoresPictureBacklight quirk sends it past the backlight key.
 */
package app.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import F2.DeviceProfile;
import F2.ProfileSource;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrightnessStateTest {
    @Test
    public void levelComesFromTheSettingsFallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        DeviceProfile.setCached(null);

        Settings.System.putInt(resolver, "screen_brightness", 102);
        assertEquals(0.4f, BrightnessState.read(context, true), 0.001f);
        assertNull(BrightnessState.findSetter(context, false));

        Settings.Global.putInt(resolver, "picture_backlight", 70);
        assertEquals(0.7f, BrightnessState.read(context, true), 0.001f);
        assertEquals("Settings.Global picture_backlight", BrightnessState.findSetter(context, true));

        // A TV whose picture_backlight means nothing: the profile sends the read to screen_brightness.
        DeviceProfile quirky = new DeviceProfile(Collections.emptySet(), Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyMap(), true, 0, false, false, false);
        DeviceProfile.setCached(new kotlin.Pair<>(quirky, ProfileSource.ThisTv));
        assertEquals(0.4f, BrightnessState.read(context, false), 0.001f);
        DeviceProfile.setCached(null);
    }
}
