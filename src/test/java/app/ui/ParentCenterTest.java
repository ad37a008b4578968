/*
 * The parent centre's callbacks (the rule edits run from the start in ParentCenterScreenTest): with
 * the local rules engine set up (store opened, PIN and rules stored), a row key (KeyedActionHandler)
 * becomes the current selection, and the screen check (PolicyStateUpdater) moves an unconfigured
 * centre off a pane it may not show.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.policy.LocalPolicy;
import app.policy3.ActivationKind;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.LockReason;
import app.policy3.MinuteRange;
import app.policy3.TvStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.platform.ComposeView;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParentCenterTest {
    private F3.B_2 scope;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        LocalPolicy.started = false;
        LocalPolicy.active = false;
        LocalPolicy.rules = null;
        LocalPolicy.ruleSets = null;
        LocalPolicy.session = null;
        LocalPolicy.pendingGrant = null;
        LocalPolicy.studyMode = false;
        LocalPolicy.mode = EnforcementMode.ENFORCING;
        LocalPolicy.status = LockReason.NONE;
        assertTrue(TvStore.INSTANCE.init(context));
        LocalPolicy.INSTANCE.init(context);
        List windows = Collections.singletonList(new MinuteRange(0, 1440));
        LocalRules rules = new LocalRules(windows, windows, 60, 30, 10, 20, 2, Collections.singleton("com.example.video"),
                Collections.emptySet(), true, 30, false, 5, 30);
        assertNotNull(LocalPolicy.INSTANCE.completeSetup("246810", rules, null));
        scope = F3.B_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }

    @After
    public void tearDown() {
        LocalPolicy.INSTANCE.deactivate();
    }

    private static D.f0_2 state(Object value) {
        return D.b_2.v(value);
    }

    @Test
    public void rowKeyBecomesTheSelectionAndAnUnconfiguredCentreFallsBack() {
        D.f0_2 current = state(InputValidator.INSTANCE);
        D.f0_2 layout = state(LayoutKind.RAIL);
        Map requesters = new HashMap();
        new KeyedActionHandler(state(null), state(null), state(null), state(null), current, state(null), layout,
                scope, new app.theme.ColorScheme(), requesters).invoke("daily");
        assertEquals(new LocalRow("daily"), current.getValue());
        assertTrue(requesters.containsKey("daily"));

        // Unconfigured, only the main pane or the settings may stay: the row is replaced.
        PolicyStateUpdater updater = new PolicyStateUpdater(false, false, state(true), current, scope, state(null),
                state(null), state(null), state(null), state(null), layout, requesters, new U.t_2(), state(null),
                LocalPolicy.getRules(), ActivationKind.CHILD, false, state(false), state(PolicyMode.SWITCH), null);
        updater.invoke(scope, null);
        assertSame(WindowClassExpanded.INSTANCE, current.getValue());
    }
}
