/*
 * Changing the parent PIN through the change-PIN dialog (PinPadKt.PinEntryDialog) with the
 * program's own save step (PinChangeHandler mode 0) as its onSave, the way the parent centre hands
 * it over (the test hosts the dialog in a ComposeView). With the local rules engine in charge, the
 * current PIN, then the new one twice with the number keys: the new PIN is stored (the old one no longer checks), the centre's states show
 * the change (new PIN, shown, "PIN changed") and the flag ends false after the notice
 * (FlagUpdater kind 1). An unbound device pushes nothing to the cloud.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;
import androidx.compose.ui.platform.ComposeView;
import app.policy.PolicyMode;
import app.policy2.PolicyUtils;
import app.policy3.BindingMode;
import app.policy3.PinCheckResult;
import app.policy3.TvStore;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PinChangeTest {
    private final KeyEventQueue router = new KeyEventQueue();

    @SuppressWarnings("unchecked")
    private static D.f0_2<Object> state(Object value) {
        return (D.f0_2<Object>) D.b_2.v(value);
    }

    private void type(String digits) {
        for (char c : digits.toCharArray()) {
            int code = KeyEvent.KEYCODE_0 + (c - '0');
            router.dispatch(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            router.dispatch(new KeyEvent(KeyEvent.ACTION_UP, code));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void changesThePinThroughTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TvStore.initialized = false;
        TvStore.INSTANCE.init(activity.getApplicationContext());
        PolicyMode.mode = BindingMode.LOCAL;
        PolicyMode.hosted = false;
        PolicyUtils.setPin("246810");

        D.f0_2<Object> shown = state(Boolean.TRUE);
        D.f0_2<Object> pin = state("");
        D.f0_2<Object> pinShown = state(Boolean.FALSE);
        D.f0_2<Object> message = state(null);
        D.f0_2<Object> flag = state(Boolean.TRUE);
        D.f0_2<Object> syncMessage = state(null);
        F3.B_2 scope = F3.B_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        u3.f_2 onSave = new PinChangeHandler(scope, pin, pinShown, message, flag, syncMessage, 0);

        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            if (Boolean.TRUE.equals(shown.getValue())) {
                PinPadKt.PinEntryDialog(router, () -> {
                    shown.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, "", onSave, (D.u_2) composer, 0);
            }
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        type("246810");
        type("135790");
        type("135790");

        assertEquals(Boolean.FALSE, shown.getValue());
        assertEquals(PinCheckResult.OK, PolicyUtils.checkPin("135790"));
        assertEquals(PinCheckResult.WRONG, PolicyUtils.checkPin("246810"));
        assertEquals("135790", pin.getValue());
        assertEquals(Boolean.TRUE, pinShown.getValue());
        assertEquals(2131493347, message.getValue());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse((Boolean) flag.getValue());
        assertNull(syncMessage.getValue());
    }
}
