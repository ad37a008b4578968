/*
 * The boot app from the start: MainActivity, launched with the HOME intent while a boot app is set,
 * opens it (BootAppLauncher) once per boot.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.orchard.tv.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class BootAppLauncherTest {
    private static void installPlayer(Context context) {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        ComponentName player = new ComponentName("com.example.player", "com.example.player.Main");
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = player.getPackageName();
        app.nonLocalizedLabel = "Player";
        PackageInfo info = new PackageInfo();
        info.packageName = player.getPackageName();
        info.applicationInfo = app;
        pm.installPackage(info);
        pm.addActivityIfNotPresent(player);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        pm.addIntentFilterForActivity(player, filter);
    }

    @Test
    public void theHomeScreenOpensTheBootAppOncePerBoot() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        installPlayer(context);
        // The TV is online, so the launcher does not wait for a connection.
        android.net.ConnectivityManager cm = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("boot_app", "com.example.player/com.example.player.Main").commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.player", started.getComponent().getPackageName());
        assertTrue(context.getSharedPreferences("system", Context.MODE_PRIVATE).contains("boot_open_boot"));

        // A second home screen in the same boot leaves the boot app alone.
        MainActivity again = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }
}
