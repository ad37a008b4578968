/*
 * The gateway's parent-PIN and unlock watcher (PollingLoop.watchUnlockEvery10Sec, launched by
 * app.quiz.BackgroundScope as PollingLoop kind 4) from the program's start: the guard service
 * connecting starts the policy (PolicyCloudInit.start), which launches the watcher once per
 * process. On a device the licence server has not activated, its rounds stop at the activation
 * check: after its first ten-second round the gateway stand-in has been asked for no pending PIN
 * and no unlock.
 */
package app.policy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.orchard.tv.guard.HomeGuardService;
import app.quiz.BackgroundScope;
import app.quiz.GatewayClient;
import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class UnlockWatcherStartTest {
    @Test
    public void guardStartLaunchesTheWatcherWhichWaitsForActivation() throws Exception {
        GatewayServer gateway = new GatewayServer(0).start();
        System.setProperty("gateway.base", gateway.url());
        ServiceController<HomeGuardService> controller = Robolectric.buildService(HomeGuardService.class).create();
        try {
            controller.get().onServiceConnected();
            F3.v0_2 job = BackgroundScope.job;
            assertNotNull("the policy start launched no watcher", job);
            assertTrue(job.job().isActive());
            // A second start keeps the one watcher.
            PolicyCloudInit.start(controller.get());
            BackgroundScope.INSTANCE.startJob();
            assertSame(job, BackgroundScope.job);

            assertFalse(GatewayClient.INSTANCE.isActivated());
            Thread.sleep(11_000L);
            assertTrue("the watcher ended", job.job().isActive());
            for (String request : gateway.log) {
                assertFalse(request, request.contains("/v1/device/pending-pin") || request.contains("/v1/device/unlock"));
            }
        } finally {
            controller.destroy();
            gateway.stop();
            System.clearProperty("gateway.base");
        }
    }
}
