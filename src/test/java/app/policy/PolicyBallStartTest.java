/*
 * The countdown badge from the start: when the guard service connects, PolicyBall follows
 * the policy state (MutableStateHolder kind 1). A local session with more than 30 s left shows no
 * badge; in its last 30 s the badge is in the window manager (seconds rounded up to tens); when the
 * session ends it is removed.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.orchard.tv.guard.HomeGuardService;
import app.policy3.Accepted;
import app.policy3.BindingMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyBallStartTest {
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50L);
        }
        assertTrue("badge " + PolicyBall.lastState, condition.getAsBoolean());
    }

    @Test
    public void badgeCountsDownTheLastThirtySeconds() throws Exception {
        PolicyMode.mode = BindingMode.NONE;
        HomeGuardService service = Robolectric.buildService(HomeGuardService.class).create().get();
        try {
            service.onServiceConnected();
            assertNotNull(PolicyBall.job);
            List windows = Collections.singletonList(new MinuteRange(0, 1440));
            LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2, Collections.singleton("com.example.video"),
                    Collections.emptySet(), true, 30, false, 5, 30);
            assertNotNull(PolicyMode.completeSetup("246810", rules));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
            assertSame(Accepted.INSTANCE, LocalPolicy.INSTANCE.requestStart(600L));
            Thread.sleep(500L);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(PolicyBall.ballView);

            LocalPolicy.INSTANCE.parentStop();
            LocalPolicy.restUntilMs = 0L;
            assertSame(Accepted.INSTANCE, LocalPolicy.INSTANCE.requestStart(25L));
            await(() -> PolicyBall.ballView != null);
            assertEquals(30L, PolicyBall.lastState.seconds);

            LocalPolicy.INSTANCE.parentStop();
            await(() -> PolicyBall.ballView == null);
        } finally {
            PolicyBall.detach();
            LocalPolicy.INSTANCE.deactivate();
        }
    }
}
