/*
 * The derived PolicyUiState figures the status screens and the guard check read, as PolicyMode
 * publishes them from LocalPolicy: a local profile with a daily allowance has a limit, is not
 * paused and has no parent grant; a ten-minute parent unlock gives a grant end about ten minutes
 * ahead, and ending it clears it again.
 */
package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.MinuteRange;
import app.policy3.PolicyUiState;
import app.policy3.TvStore;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyUiStateDerivedTest {
    /** Leaves the statics as a new process finds them, for the policy tests that follow. */
    @After
    public void newProcess() {
        LocalPolicy.INSTANCE.deactivate();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        PolicyCloudInit.initialized.setValue(false);
        PolicyMode.mode = BindingMode.NONE;
    }

    @Test
    public void limitPauseAndGrantFollowTheLocalEngine() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PolicyCloudInit.start(context);
        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2,
                Collections.singleton("com.example.video"), Collections.emptySet(), true, 30, false, 5, 30);
        assertNotNull(PolicyMode.completeSetup("246810", rules));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PolicyMode.switchMode(BindingMode.LOCAL, "", true, continuation));
        PolicyMode.tick();

        PolicyUiState state = (PolicyUiState) PolicyMode.state.getValue();
        assertEquals(3600L, state.baseLimitSeconds);
        assertTrue(state.hasLimit);
        assertFalse(state.paused);
        assertEquals(0L, state.grantedUntilMs);

        long before = System.currentTimeMillis();
        LocalPolicy.INSTANCE.applyParentOverride(600_000L);
        PolicyMode.tick();
        state = (PolicyUiState) PolicyMode.state.getValue();
        assertEquals(EnforcementMode.PARENT_OVERRIDE, state.guardState);
        assertTrue(state.grantedUntilMs >= before + 598_000L);
        assertTrue(state.grantedUntilMs <= System.currentTimeMillis() + 600_000L);

        PolicyMode.resetEnforcement();
        state = (PolicyUiState) PolicyMode.state.getValue();
        assertEquals(0L, state.grantedUntilMs);
    }
}
