/*
 * The device profile the guard reads (DeviceHelper.loadDeviceProfile): the profile saved for this
 * TV in the "system" preferences (device_profile) wins; without it the devices.json entry for
 * Build.MODEL is used ("robolectric" under the test runner), when the firmware is at least its
 * buildAtLeast (major.minor); the result is cached for the process.
 * (Goes to src/test/java/app/device/ when DeviceHelper.kt leaves the exclusion list.)
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import F2.DeviceProfile;
import F2.ProfileSource;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelperTest {
    @Test
    public void profileComesFromPrefsElseFromDevicesJson() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DeviceProfile.setCached(null);
        Pair<DeviceProfile, ProfileSource> builtIn = DeviceHelper.loadDeviceProfile(context);
        assertEquals(ProfileSource.BuiltIn, builtIn.getSecond());
        assertEquals(30000, builtIn.getFirst().bootStockMs);
        assertSame(builtIn, DeviceHelper.loadDeviceProfile(context));

        context.getSharedPreferences("system", 0).edit()
                .putString("device_profile", "{\"bootStockMs\":90000,\"filterHomeAlways\":true,\"hidden\":[3],\"labels\":{\" 5\":\"Game\"}}")
                .commit();
        DeviceProfile.setCached(null);
        Pair<DeviceProfile, ProfileSource> saved = DeviceHelper.loadDeviceProfile(context);
        assertEquals(ProfileSource.ThisTv, saved.getSecond());
        assertEquals(45000, saved.getFirst().bootStockMs);
        assertTrue(saved.getFirst().filterHomeAlways);
        assertFalse(saved.getFirst().neverFilterKeys);
        assertTrue(saved.getFirst().hidden.contains(3));
        assertEquals("Game", saved.getFirst().labels.get(5));
        DeviceProfile.setCached(null);

        // A devices.json entry for firmware "5.2" and later (major.minor).
        String json = "{\"profiles\":[{\"models\":[\"" + android.os.Build.MODEL + "\"],\"buildAtLeast\":\"5.2\"}]}";
        assertNull(DeviceHelper.findMatchingProfile(5, 1, json));
        assertNotNull(DeviceHelper.findMatchingProfile(5, 2, json));
    }
}
