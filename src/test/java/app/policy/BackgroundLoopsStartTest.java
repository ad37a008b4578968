/*
 * The background loops from the start: PolicyCloudInit.start launches MonitorTask's usage sampler as
 * UsageTracker's job, which credits watch time to the allowed app in front while a local session
 * runs and the screen is on; the loops that talk to the gateway (rule sync, heartbeat, app list)
 * run their first round and stop at the activation check, so the gateway stand-in hears nothing.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import app.policy3.Accepted;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.TvStore;
import app.quiz.GatewayClient;
import app.quiz.UsageTracker;

import gateway.GatewayServer;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLoopsStartTest {
    @Test
    public void samplerCountsWatchTimeAndGatewayLoopsWaitForActivation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GatewayServer gateway = new GatewayServer(0).start();
        System.setProperty("gateway.base", gateway.url());
        try {
            PolicyCloudInit.start(context);
            assertNotNull("the start launched no usage sampler", UsageTracker.job);
            assertTrue(UsageTracker.job.isActive());
            assertFalse(GatewayClient.INSTANCE.isActivated());

            List windows = Collections.singletonList(new MinuteRange(0, 1440));
            LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2,
                    Collections.singleton("com.example.video"), Collections.emptySet(), true, 30, false, 5, 30);
            assertNotNull(PolicyMode.completeSetup("246810", rules));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
            assertSame(Accepted.INSTANCE, LocalPolicy.INSTANCE.requestStart(600L));
            ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE));
            usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                    .setPackage("com.example.video").setTimeStamp(System.currentTimeMillis() - 1_000L)
                    .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());

            // Three seconds pass on the device clock the sampler reads; its next tick credits them.
            Thread.sleep(1_500L);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            long until = System.currentTimeMillis() + 10_000L;
            while (UsageTracker.readTodaySeconds("kptv.usage.watchSeconds") < 3L && System.currentTimeMillis() < until) {
                Thread.sleep(100L);
            }
            assertEquals("com.example.video", UsageTracker.lastForegroundPackage);
            assertEquals(3L, UsageTracker.readTodaySeconds("kptv.usage.watchSeconds"));
            assertEquals(0L, UsageTracker.readTodaySeconds("kptv.usage.studySeconds"));

            for (String request : gateway.log) {
                assertFalse(request, request.contains("/v1/config/rules") || request.contains("/v1/device/heartbeat")
                        || request.contains("/v1/device/apps"));
            }
        } finally {
            LocalPolicy.INSTANCE.deactivate();
            gateway.stop();
            System.clearProperty("gateway.base");
        }
    }
}
