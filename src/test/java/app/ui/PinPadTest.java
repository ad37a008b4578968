/*
 * The PIN dialogs of app.ui.PinPadKt (decompiled Java) composed by the Compose stand-in in a
 * ComposeView, with the screen's key router (KeyEventQueue) fed the remote's keys as the hosting
 * screen does: verify (six number keys go to the PIN check:
 * right closes the dialog, wrong shows the error line; the D-pad moves over the keypad and OK
 * presses the focused key; BACK dismisses), change PIN (old, new, confirm; a mismatch shows the
 * message), the first PIN with its recovery code, and a consent dialog (left/right and OK).
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import androidx.compose.ui.platform.ComposeView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PinPadTest {
    private static final String RIGHT_PIN = "246810";

    private final KeyEventQueue router = new KeyEventQueue();
    @SuppressWarnings("unchecked")
    private final D.f0_2<Object> shown = (D.f0_2<Object>) D.b_2.v("verify");
    @SuppressWarnings("unchecked")
    private final D.f0_2<Object> message = (D.f0_2<Object>) D.b_2.v("Enter the parent PIN");
    private final List<String> checked = new ArrayList<>();
    private final List<String> saved = new ArrayList<>();
    private int dismissed;
    private ComposeView view;

    private Object dismiss() {
        dismissed++;
        shown.setValue("none");
        return Unit.INSTANCE;
    }

    /** The hosting screen: shows the dialog named by shown; each dialog's onDismiss hides it. */
    private void host() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The parent's PIN, set as the setup screen stores it; change PIN checks the old one against it.
        app.policy3.TvStore.INSTANCE.init(activity.getApplicationContext());
        app.policy2.PolicyUtils.setPin(RIGHT_PIN);
        view = new ComposeView(activity);
        u3.f_2 onSave = (first, second, done) -> {
            saved.add(first + " " + second);
            ((u3.c_2) done).a(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            switch ((String) shown.getValue()) {
                case "verify":
                    PinPadKt.PinVerifyDialog(router, (String) message.getValue(), this::dismiss, pin -> {
                        checked.add((String) pin);
                        return RIGHT_PIN.equals(pin);
                    }, (D.u_2) composer, 0);
                    break;
                case "change":
                    PinPadKt.PinEntryDialog(router, this::dismiss, "", onSave, (D.u_2) composer, 0);
                    break;
                case "consent":
                    PinPadKt.ConfirmPinDialog(router, () -> {
                        saved.add("confirmed");
                        return dismiss();
                    }, this::dismiss, (D.u_2) composer, 0);
                    break;
                case "setup":
                    PinPadKt.PinSetupDialog(router, this::dismiss, onSave, (D.u_2) composer, 0);
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
    }

    private boolean press(int keyCode) {
        boolean taken = router.dispatch(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        router.dispatch(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // Keys come some time apart: the stand-in runs at most 20 passes at one looper time.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return taken;
    }

    private void type(String digits) {
        for (char c : digits.toCharArray()) {
            press(KeyEvent.KEYCODE_0 + (c - '0'));
        }
    }

    private boolean showing(String text) {
        return view.dump().contains(text);
    }

    @Test
    public void pinDialogs() {
        host();
        // Verify: wrong, then right with the number keys.
        type("111111");
        assertTrue(showing("Wrong PIN"));
        type(RIGHT_PIN);
        assertEquals(List.of("111111", RIGHT_PIN), checked);
        assertEquals(1, dismissed);
        assertFalse(showing("Delete"));

        // Verify with the D-pad: focus starts on "1"; right to "2", down to "5", "8", then "0".
        shown.setValue("verify");
        ShadowLooper.idleMainLooper();
        int[] keys = {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_DPAD_CENTER};
        for (int key : keys) {
            press(key);
        }
        assertEquals("125800", checked.get(2));
        assertTrue(press(KeyEvent.KEYCODE_BACK));
        assertEquals(2, dismissed);
        assertFalse(showing("Delete"));
        assertFalse("nothing listens once the dialog left", press(KeyEvent.KEYCODE_5));

        // Change PIN: the current PIN, then the new one twice (a mismatch first).
        shown.setValue("change");
        ShadowLooper.idleMainLooper();
        type("000000");
        assertTrue(showing("Wrong PIN"));
        type(RIGHT_PIN);
        type("135790");
        type("135791");
        assertTrue(showing("The PINs do not match."));
        type("135790");
        assertEquals(List.of(RIGHT_PIN + " 135790"), saved);
        assertEquals(3, dismissed);

        // First PIN: entered, confirmed (a mismatch first); saved with its recovery code.
        shown.setValue("setup");
        ShadowLooper.idleMainLooper();
        assertTrue(showing("Enter a new PIN"));
        type("864200");
        assertTrue(showing("Enter the PIN again"));
        type("864201");
        assertTrue(showing("The PINs do not match."));
        type("864200");
        assertEquals(2, saved.size());
        assertTrue(saved.get(1), saved.get(1).matches("864200 \\S+"));
        assertEquals(4, dismissed);

        // Consent dialog: OK runs the selected action (the second at first); left selects the
        // first, which BACK also runs.
        shown.setValue("consent");
        ShadowLooper.idleMainLooper();
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("confirmed", saved.get(2));
        shown.setValue("consent");
        ShadowLooper.idleMainLooper();
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(3, saved.size());
        assertEquals(6, dismissed);
        shown.setValue("consent");
        ShadowLooper.idleMainLooper();
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(3, saved.size());
        assertEquals(7, dismissed);
    }
}
