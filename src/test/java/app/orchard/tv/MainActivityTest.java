package app.orchard.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.policy.PolicyCloudInit;
import app.policy3.TvStore;
import app.update.UpdateManager;
import app.diagnostics.AppScanner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static Intent home() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
    }

    /** Puts an app with a launcher activity of the given category into Robolectric's package manager. */
    static void install(String pkg, String label, String category) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(category), info);
    }

    /**
     * Runs the main looper until the condition holds (background loads hop back to it); its clock
     * moves with the wait, so a redraw put off to the next frame comes.
     */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void homeIntentStartsAndResumesTheHomeScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home()).setup();
        assertTrue(MainActivity.running);
        assertTrue(MainActivity.resumed);
        // The parental rules and their store are started by the home screen.
        assertEquals(Boolean.TRUE, PolicyCloudInit.initialized.getValue());
        assertTrue(TvStore.initialized);
        assertTrue(UpdateManager.initialized);
        controller.pause().stop().destroy();
        assertFalse(MainActivity.resumed);
        assertFalse(MainActivity.running);
    }

    @Test
    public void screenAndVolumeBroadcastsReachTheHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, home()).setup().get();
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertTrue(MainActivity.screenLocked);
        assertTrue(activity.getSharedPreferences("system", 0).contains("screen_off_elapsed"));
        // Lit again: 1.5 s later the home screen counts as unlocked (no keyguard here).
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(MainActivity.screenLocked);

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        ShadowLooper.idleMainLooper();
        assertEquals(7, ((AppScanner) activity.getViewModel().selection.getValue()).volume);
    }
}
