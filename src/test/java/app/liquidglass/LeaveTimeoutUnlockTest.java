/*
 * The parent's unlock with a leave timeout: the leave-timeout dialog (DetailComponents
 * .TimeOptionsDialog, 2/5/10/30 minutes) with the program's own choice handler (ViewStateAction
 * kind 6) as its onSelect, the entered parent PIN in the handler's PIN state, the local rules
 * engine in charge. A pressed option closes the dialog, sets how long the child may stay on the
 * launcher before the rules apply again (ForegroundAppMonitor), checks the PIN and clears it: a
 * wrong PIN changes nothing else, the right one starts the parent override. The dialog's host
 * screen is not in the tree, so the test hosts the dialog as it would.
 */
package app.liquidglass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import app.policy.LocalPolicy;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.EnforcementMode;
import app.policy3.LocalRules;
import app.policy3.LockReason;
import app.policy3.MinuteRange;
import app.policy3.TvStore;
import app.quiz.ForegroundAppMonitor;
import app.ui.DetailComponents;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LeaveTimeoutUnlockTest {
    @SuppressWarnings("unchecked")
    private static D.f0_2<Object> state(Object value) {
        return (D.f0_2<Object>) D.b_2.v(value);
    }

    @After
    public void tearDown() {
        LocalPolicy.INSTANCE.deactivate();
    }

    @Test
    public void chosenTimeoutAndRightPinStartTheParentOverride() {
        Context context = RuntimeEnvironment.getApplication();
        TvStore.initialized = false;
        TvStore.mmkv = null;
        TvStore.preferences = null;
        LocalPolicy.started = false;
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
        PolicyMode.mode = BindingMode.LOCAL;
        PolicyMode.hosted = false;

        D.f0_2<Object> open = state(Boolean.TRUE);
        D.f0_2<Object> pin = state("111111");
        ViewStateAction onSelect = new ViewStateAction(open, pin, 6);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            if (Boolean.TRUE.equals(open.getValue())) {
                DetailComponents.TimeOptionsDialog(new app.theme.ColorScheme(), onSelect, () -> Unit.INSTANCE,
                        (androidx.compose.runtime.Composer) composer, 0);
            }
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        // A wrong PIN: the dialog closes and the entry clears, the rules stay in force.
        assertTrue(view.dump(), AbstractComposeView.click(view.findByText("2 分钟")));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, open.getValue());
        assertEquals("", pin.getValue());
        assertEquals(2 * 60_000L, ForegroundAppMonitor.getIdleThresholdMillis());
        assertEquals(EnforcementMode.ENFORCING, LocalPolicy.mode);

        // The right PIN with 5 minutes: the parent override starts.
        pin.setValue("246810");
        open.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        assertTrue(view.dump(), AbstractComposeView.click(view.findByText("5 分钟")));
        ShadowLooper.idleMainLooper();
        assertEquals(5 * 60_000L, ForegroundAppMonitor.getIdleThresholdMillis());
        assertEquals(EnforcementMode.PARENT_OVERRIDE, LocalPolicy.mode);
        assertEquals("", pin.getValue());
    }
}
