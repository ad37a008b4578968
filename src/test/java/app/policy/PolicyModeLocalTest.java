/*
 * The policy as the guard service sees it after PolicyCloudInit.start: with the local profile set
 * up and LOCAL in charge, PolicyMode mirrors LocalPolicy's state, reports the TV locked while no
 * session runs, lets the child's allowed app through during a session and blocks the others, and a
 * parent's remote unlock (setLockedUntil(0)) lifts the lock into a parent override.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.policy3.Accepted;
import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.PolicyUiState;
import app.policy3.SessionPhase;
import app.policy3.TvStore;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyModeLocalTest {
    @Test
    public void localModeLocksBlocksAndUnlocksThroughPolicyMode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PolicyCloudInit.start(context);
        assertEquals(Boolean.TRUE, PolicyCloudInit.initialized.getValue());
        assertFalse(PolicyMode.isLocked());

        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        Set allowed = Collections.singleton("com.example.video");
        LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2, allowed, Collections.emptySet(), true, 30,
                false, 5, 30);
        assertNotNull(PolicyMode.completeSetup("246810", rules));
        Object switched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
        assertSame(SyncDefaults.SUCCESS, switched);

        PolicyMode.tick();
        assertTrue(PolicyMode.isActive());
        assertTrue(PolicyMode.isLocked());
        assertTrue(PolicyMode.isBlocked(context, "com.example.video"));
        assertFalse(PolicyMode.isBlocked(context, context.getPackageName()));

        assertSame(Accepted.INSTANCE, LocalPolicy.INSTANCE.requestStart(600L));
        PolicyMode.tick();
        assertEquals(SessionPhase.ACTIVE, ((PolicyUiState) PolicyMode.state.getValue()).sessionState);
        assertFalse(PolicyMode.isLocked());
        assertFalse(PolicyMode.isBlocked(context, "com.example.video"));
        assertTrue(PolicyMode.isBlocked(context, "com.example.game"));

        LocalPolicy.INSTANCE.endSessionByUser();
        PolicyMode.tick();
        assertTrue(PolicyMode.isLocked());
        PolicyMode.setLockedUntil(0L);
        assertFalse(PolicyMode.isLocked());
        assertEquals(EnforcementMode.PARENT_OVERRIDE, ((PolicyUiState) PolicyMode.state.getValue()).guardState);
        PolicyMode.resetEnforcement();
        assertTrue(PolicyMode.isLocked());
        LocalPolicy.INSTANCE.deactivate();
    }
}
