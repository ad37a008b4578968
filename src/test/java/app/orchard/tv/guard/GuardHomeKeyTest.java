/*
 * The remote's Home key through the connected guard (HomeGuardService.onKeyEvent) on a TV whose
 * default Home is still the vendor's launcher (installed as in HomeGuardServiceTest): a single press
 * is taken before the system sees it and brings the app's Home (MainActivity, with the WOKE extra);
 * a second press within 400 ms of the last lift opens the recent apps instead (the first recents
 * page the guard knows is started), and its lift brings nothing.
 */
package app.orchard.tv.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;

import app.orchard.tv.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuardHomeKeyTest {
    private static boolean key(HomeGuardService service, int action, long at) {
        return service.onKeyEvent(new KeyEvent(at, at, action, KeyEvent.KEYCODE_HOME, 0));
    }

    @Test
    public void homeOnceTakesOverTwiceOpensRecents() {
        Application app = RuntimeEnvironment.getApplication();
        HomeGuardServiceTest.installStockLauncher(app);
        // The system resolves Home to the vendor's launcher.
        android.content.pm.ResolveInfo vendor = new android.content.pm.ResolveInfo();
        vendor.activityInfo = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(HomeGuardServiceTest.STOCK.getPackageName()), 0)
                .get(0).activityInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), vendor);
        ServiceController<HomeGuardService> controller = Robolectric.buildService(HomeGuardService.class).create();
        HomeGuardService service = controller.get();
        service.onServiceConnected();
        assertEquals(HomeGuardServiceTest.STOCK.getPackageName(), service.defaultHomePackage());
        ShadowLooper.idleMainLooper(65L, TimeUnit.SECONDS);
        shadowOf(app).clearNextStartedActivities();
        try {
            long t = SystemClock.uptimeMillis();
            assertTrue(key(service, KeyEvent.ACTION_DOWN, t));
            assertTrue(key(service, KeyEvent.ACTION_UP, t + 80));
            ShadowLooper.idleMainLooper(1000L, TimeUnit.MILLISECONDS);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull("a single Home press brought nothing", started);
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.hasExtra("app.orchard.tv.WOKE"));
            shadowOf(app).clearNextStartedActivities();

            // Second press 200 ms after the lift: recent apps.
            assertTrue(key(service, KeyEvent.ACTION_DOWN, t + 280));
            Intent recents = shadowOf(app).getNextStartedActivity();
            assertNotNull("a double Home press opened nothing", recents);
            assertEquals(HomeGuardService.recentsActions.get(0), recents.getAction());
            assertTrue(key(service, KeyEvent.ACTION_UP, t + 350));
            ShadowLooper.idleMainLooper(1000L, TimeUnit.MILLISECONDS);
            Intent after = shadowOf(app).getNextStartedActivity();
            assertTrue("the double press's lift took Home over", after == null
                    || !MainActivity.class.getName().equals(after.getComponent() == null ? null : after.getComponent().getClassName()));
        } finally {
            controller.destroy();
        }
    }
}
