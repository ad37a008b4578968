package app.orchard.tv.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.diagnostics.AppLogger;
import app.orchard.tv.MainActivity;
import app.policy.PolicyCloudInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** BOOT_COMPLETED reaches the manifest's receiver, which starts the parental rules and brings up the home screen (or hands the boot to the running guard). */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @Test
    public void bootCompletedStartsMainActivity() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // the receiver hands the work to its "AerialBoot" thread
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50L);
            }
        }
        assertNotNull("nothing was started after BOOT_COMPLETED", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("app.orchard.tv.REOPEN_BOOT", false));
        // Before the home screen, the boot task started the rules (PolicyCloudInit.start).
        assertEquals(Boolean.TRUE, PolicyCloudInit.initialized.getValue());
    }

    /** With the guard connected, the boot is handed to it: a forced front check on its handler (ServiceTask 16). */
    @Test
    public void bootCompletedWithTheGuardRunningRunsItsFrontCheck() throws Exception {
        ServiceController<HomeGuardService> controller = Robolectric.buildService(HomeGuardService.class).create();
        controller.get().onServiceConnected();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        String check = "guard: boot completed with Home Guard running; front unknown";
        for (int i = 0; i < 100 && !AppLogger.logger.toString().contains(check); i++) {
            Thread.sleep(50L);
            ShadowLooper.idleMainLooper(100L, TimeUnit.MILLISECONDS);
        }
        assertTrue(AppLogger.logger.toString(), AppLogger.logger.toString().contains(check));
        assertTrue(controller.get().wokeAt > 0L);
        controller.destroy();
    }
}
