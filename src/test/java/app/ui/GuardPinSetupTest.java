/*
 * The guard PIN setup screen (DeviceRuleScreens.showShieldStatus, which the parent centre's gate
 * shows while no PIN is set; composed here in a ComposeView over the policy state of a TV without
 * rules). The number keys type the PIN (PinKeyHandler → appendPinDigit): six digits, then a
 * different repeat shows the mismatch line; the right repeat saves it through UiStateJob kind 7 as
 * the local parent PIN.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.compose.ui.platform.ComposeView;

import app.policy.PolicyCloudInit;
import app.policy.PolicyMode;
import app.policy3.BindingMode;
import app.policy3.PinCheckResult;
import app.policy3.PolicyUiState;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuardPinSetupTest {
    @Test
    public void theRepeatedPinBecomesTheParentPin() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PolicyMode.mode = BindingMode.NONE;
        PolicyCloudInit.start(activity.getApplication());
        for (int i = 0; i < 500 && PolicyMode.state.getValue() == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        PolicyUiState state = (PolicyUiState) PolicyMode.state.getValue();
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            DeviceRuleScreens.showShieldStatus(state, (D.u_2) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        type(view, "135790");
        type(view, "135791");
        assertNotNull(view.dump(), view.findByText("The PINs do not match."));
        type(view, "135790");
        for (int i = 0; i < 500 && PolicyMode.checkPin("135790") != PinCheckResult.OK; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertEquals(PinCheckResult.OK, PolicyMode.checkPin("135790"));
        assertTrue(PolicyMode.checkPin("135791") != PinCheckResult.OK);
    }

    private static void type(ComposeView view, String digits) {
        for (char c : digits.toCharArray()) {
            int code = KeyEvent.KEYCODE_0 + (c - '0');
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
