/*
 * Usage counting (UsageTracker.onTick): with the local rules in force and the child in study mode,
 * the app the system reports in front (a usage event) is credited as study time when it is one of
 * the rules' study apps: the first tick counts one second, the next the time since it.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.policy.LocalPolicy;
import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy.SyncDefaults;
import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.PolicyUiState;
import app.policy3.TvStore;

@RunWith(RobolectricTestRunner.class)
public class UsageTrackerTest {
    @Test
    public void studyAppInFrontIsCreditedAsStudyTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.mode = BindingMode.NONE;
        PolicyCloudInit.start(context);
        Object switched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
        assertSame(SyncDefaults.SUCCESS, switched);

        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        Set allowed = Collections.singleton("com.example.video");
        LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2, allowed,
                Collections.singleton("com.example.learn"), true, 30, false, 5, 30);
        assertNotNull(LocalPolicy.INSTANCE.completeSetup("246810", rules, null));
        LocalPolicy.INSTANCE.activate();
        LocalPolicy.INSTANCE.startStudyMode();
        PolicyMode.publish();
        assertSame(EnforcementMode.STUDY_MODE, ((PolicyUiState) PolicyMode.uiState.getValue()).guardState);

        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage("com.example.learn").setTimeStamp(now - 5_000L)
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());

        // The start's own sampler (UsageTracker.job) is stopped, so only the ticks below count.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.JobKt.cancelAndJoin(UsageTracker.job, continuation));
        UsageTracker.lastTickMillis = 0L;
        UsageTracker.onTick(context, 10_000L);
        UsageTracker.onTick(context, 13_500L);
        assertEquals("com.example.learn", UsageTracker.lastForegroundPackage);
        assertEquals(4L, UsageTracker.readTodaySeconds("kptv.usage.studySeconds"));
        assertEquals(0L, UsageTracker.readTodaySeconds("kptv.usage.watchSeconds"));
        LocalPolicy.INSTANCE.stopStudyMode();
    }
}
