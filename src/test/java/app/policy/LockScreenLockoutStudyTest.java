/*
 * The PIN and study mode through the lock screen from the start: with the local rules locking the TV,
 * MainActivity (HOME) shows PolicyLockScreen. Five wrong PINs typed on it lock the PIN out for 30 s
 * (the keypad's error line says so; it takes digits again after them, and the right PIN then opens the
 * unlock dialog); the study row then switches the rules into study mode, in which the
 * connected guard sends an app that is not a study app back to the home screen and leaves a study app.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AbstractComposeView;

import app.orchard.tv.MainActivity;
import app.orchard.tv.guard.HomeGuardService;
import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.TvStore;
import app.ui.PolicyLockScreenTest;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockScreenLockoutStudyTest {
    private static void await(BooleanSupplier condition, AbstractComposeView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(view.dump(), condition.getAsBoolean());
    }

    /** An app with a launcher activity comes to the front; gives what the guard started then. */
    private static Intent inFront(HomeGuardService guard, String pkg) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new android.content.pm.ActivityInfo();
        resolve.activityInfo.packageName = pkg;
        resolve.activityInfo.name = pkg + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), resolve);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(pkg, pkg + ".Main"));
        shadowOf(app).clearNextStartedActivities();
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setClassName(pkg + ".Main");
        guard.onAccessibilityEvent(event);
        ShadowLooper.idleMainLooper(1000L, TimeUnit.MILLISECONDS);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void fiveWrongPinsLockOutAndTheStudyRowStartsStudyModeForTheStudyApps() throws Exception {
        PolicyMode.mode = BindingMode.NONE;
        PolicyCloudInit.start(RuntimeEnvironment.getApplication());
        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2, Collections.singleton("com.example.video"),
                Collections.singleton("com.example.learn"), true, 30, false, 5, 30);
        assertNotNull(PolicyMode.completeSetup("246810", rules));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
        PolicyMode.tick();
        assertTrue(PolicyMode.isLocked());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
            AbstractComposeView view = AbstractComposeView.find(activity.getWindow().getDecorView());
            await(() -> view.findByTag("lock:pin:0") != null, view);
            for (int attempt = 1; attempt <= 5; attempt++) {
                PolicyLockScreenTest.type(view, "111111");
                // Typing hid the error line; the check's outcome shows it again.
                await(() -> view.findByTag("lock:error") != null, view);
                assertEquals(attempt % 5, TvStore.decodeInt("local_pin_failed", -1));
            }
            assertNotNull(view.findByText(activity.getString(app.orchard.tv.R.string.pin_locked_out)));
            assertTrue(TvStore.decodeLong("local_pin_lockout_until") > System.currentTimeMillis() + 25_000L);
            // While it lasts the keypad takes no digits; once it has passed, the right PIN opens the unlock
            // dialog.
            PolicyLockScreenTest.type(view, "246810");
            assertNotNull(view.dump(), view.findByTag("lock:pin:0"));
            // 30 s on: the keypad's wait on the looper, the engine's deadline on the wall clock.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            TvStore.encodeLong(System.currentTimeMillis() - 1, "local_pin_lockout_until");
            PolicyLockScreenTest.type(view, "246810");
            await(() -> view.findByText("30 分钟") != null, view);

            assertTrue(AbstractComposeView.click(view.findByTag("lock:study")));
            await(() -> LocalPolicy.mode == EnforcementMode.STUDY_MODE, view);

            ServiceController<HomeGuardService> guard = Robolectric.buildService(HomeGuardService.class).create();
            guard.get().onServiceConnected();
            assertNull(inFront(guard.get(), "com.example.learn"));
            Intent back = inFront(guard.get(), "com.example.video");
            assertNotNull("the guard left a non-study app in front", back);
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            guard.destroy();
        } finally {
            LocalPolicy.INSTANCE.deactivate();
        }
    }
}
