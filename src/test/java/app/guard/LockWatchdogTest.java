package app.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.diagnostics.AppLogger;
import app.orchard.tv.MainActivity;
import app.orchard.tv.guard.HomeGuardService;
import app.policy.LocalPolicy;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.LockReason;
import app.policy3.TvStore;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The guard's lock-screen watchdog (ContinuationTask kind 0, started when the service connects):
 * while the rules are enforced and no time is left, every five seconds the Home with its lock
 * screen is brought back; with no rules in force it leaves the TV alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LockWatchdogTest {
    private static final String LINE = "guard: ledger exhausted, front app is not the lock screen; bringing it back";

    @Test
    public void exhaustedLedgerBringsTheLockScreenBack() {
        // as a new process finds the statics (other policy tests ran in this sandbox before)
        LocalPolicy.INSTANCE.deactivate();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        LocalPolicy.started = false;
        LocalPolicy.active = false;
        LocalPolicy.rules = null;
        LocalPolicy.ruleSets = null;
        LocalPolicy.session = null;
        LocalPolicy.pendingGrant = null;
        LocalPolicy.restUntilMs = 0L;
        LocalPolicy.dayUsedSeconds = 0L;
        LocalPolicy.studyMode = false;
        LocalPolicy.mode = EnforcementMode.ENFORCING;
        LocalPolicy.status = LockReason.NONE;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.mode = BindingMode.NONE;
        MainActivity.resumed = false;
        MainActivity.running = false;
        Application app = RuntimeEnvironment.getApplication();
        // PolicyMode starts its engines once per process and may have done so in this sandbox
        // already: the local engine is restored from the fresh store here, as a start would.
        LocalPolicy.INSTANCE.init(app);
        PolicyMode.startEngines(app);
        PolicyMode.publish();
        ServiceController<HomeGuardService> controller = Robolectric.buildService(HomeGuardService.class).create();
        HomeGuardService service = controller.get();
        service.onServiceConnected();
        // past the stock launcher's boot grace and the guard's own launch at its end
        ShadowLooper.idleMainLooper(65L, TimeUnit.SECONDS);
        shadowOf(app).clearNextStartedActivities();
        try {
            // no rules in force: nothing comes back
            ShadowLooper.idleMainLooper(6L, TimeUnit.SECONDS);
            assertNull(shadowOf(app).getNextStartedActivity());

            // local rules chosen but not set up yet: enforcing, nothing left to spend
            PolicyMode.mode = BindingMode.LOCAL;
            PolicyMode.publish();
            ShadowLooper.idleMainLooper(6L, TimeUnit.SECONDS);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull("the watchdog brought nothing back", started);
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(AppLogger.recentLines().stream().anyMatch(line -> line.contains(LINE)));
        } finally {
            PolicyMode.mode = BindingMode.NONE;
            PolicyMode.publish();
            controller.destroy();
        }
    }
}
