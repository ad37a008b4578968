package app.orchard.tv.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.accessibility.AccessibilityEvent;

import app.orchard.tv.MainActivity;
import app.policy.PolicyMode;
import app.policy3.BindingMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPackageManager;

/** The guard, connected as the system would, brings the app's Home back over a stock launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeGuardServiceTest {
    static final ComponentName STOCK = new ComponentName("com.vendor.launcher", "com.vendor.launcher.HomeActivity");

    /** Installs a system app whose activity answers the Home intent, as a TV's own launcher does. */
    static void installStockLauncher(Application app) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = STOCK.getPackageName();
        appInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = STOCK.getPackageName();
        activity.name = STOCK.getClassName();
        activity.applicationInfo = appInfo;
        activity.exported = true;
        PackageInfo info = new PackageInfo();
        info.packageName = STOCK.getPackageName();
        info.applicationInfo = appInfo;
        packages.installPackage(info);
        packages.addOrUpdateActivity(activity);
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(STOCK, home);
    }

    @Test
    public void stockLauncherComingToTheFrontBringsMainActivityBack() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        installStockLauncher(app);
        ServiceController<HomeGuardService> controller = Robolectric.buildService(HomeGuardService.class).create();
        HomeGuardService service = controller.get();
        service.onServiceConnected();
        assertEquals(service, HomeGuardService.activeService);
        assertTrue(service.homeActivities.containsKey(STOCK.getPackageName()));
        // Bound within three minutes of boot, the guard leaves the stock launcher alone for the
        // device profile's boot time (devices.json: 30 s for this model) and takes Home back when
        // that ends; a while later the stock launcher is judged afresh. The scheduled front checks
        // (boot checks at 30 s and 45 s) leave the front alone during that grace (30 s + 30 s);
        // the check queued for its end brings Home back.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50L, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(15L, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();

        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(STOCK.getPackageName());
        event.setClassName(STOCK.getClassName());
        service.onAccessibilityEvent(event);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the guard started nothing", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasExtra("app.orchard.tv.WOKE"));
        controller.destroy();
    }

    @Test
    public void appInFrontWhileThePolicyLocksIsSentBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.kids.game", "com.kids.game.Play");
        android.content.pm.ResolveInfo resolve = new android.content.pm.ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = "com.kids.game";
        resolve.activityInfo.name = "com.kids.game.Play";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.kids.game"), resolve);
        packages.addActivityIfNotPresent(new ComponentName("com.kids.game", "com.kids.game.Play"));
        ServiceController<HomeGuardService> controller = Robolectric.buildService(HomeGuardService.class).create();
        HomeGuardService service = controller.get();
        service.onServiceConnected();
        shadowOf(app).clearNextStartedActivities();
        PolicyMode.mode = BindingMode.LOCAL;
        PolicyMode.lockedUntil = System.currentTimeMillis() + 60000L;
        try {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setPackageName("com.kids.game");
            event.setClassName("com.kids.game.Play");
            service.onAccessibilityEvent(event);
            // under a lock the media is paused first and the Home comes 850 ms later
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1000L, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull("the locked app was left in front", started);
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.hasExtra("app.orchard.tv.WOKE"));
        } finally {
            PolicyMode.mode = BindingMode.NONE;
            PolicyMode.lockedUntil = 0L;
            controller.destroy();
        }
    }

    /**
     * The Home in front as the guard sees it: MainActivity resumed and paused (it writes
     * aerialVisible); the guard's front watch saves it (home_in_front) each time it changes.
     */
    @Test
    public void homeInFrontIsSavedAsMainActivityComesAndGoes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<HomeGuardService> controller = Robolectric.buildService(HomeGuardService.class).create();
        controller.get().onServiceConnected();
        org.robolectric.android.controller.ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        try {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1000L, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertTrue(app.getSharedPreferences("system", 0).getBoolean("home_in_front", false));
            home.pause();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1000L, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertFalse(app.getSharedPreferences("system", 0).getBoolean("home_in_front", true));
        } finally {
            controller.destroy();
        }
    }
}
