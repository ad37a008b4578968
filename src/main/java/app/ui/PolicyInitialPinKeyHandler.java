/*
 * Function references of the PIN dialogs, two kinds in one R8 class:
 * kind 0, the key handler of PinPadKt.PinEntryDialog (change PIN: old, new, confirm);
 * kind 1, the digit handler of the setup dialog's keypad (PolicyPinDialogContent).
 * Keys (kind 0): BACK dismisses unless busy; 0-9 type a digit and DEL erases (first press only);
 * the D-pad moves the keypad focus (PinPadKt.moveFocus over the 3x3 grid and the bottom row); OK
 * presses the focused key (0-8 digits 1-9, 10 digit 0, 11 erase, 12 cancel); other keys are left
 * to the screen. The focus index is the dialog's "attempts" state, which the content passes to
 * PinPadKt.PinKeypad as its focused index.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class PolicyInitialPinKeyHandler extends v3.h_2 implements u3.c_2 {
    public final int kind;
    public final u3.a onDismiss;
    public final u3.f_2 onSave;
    public final F3.B_2 coroutineScope;
    public final D.f0_2 busy;
    public final D.f0_2 entered;
    public final D.f0_2 error;
    public final D.f0_2 step;
    public final D.f0_2 attempts;
    /** The change dialog's old PIN, or the setup dialog's first PIN. */
    public final D.f0_2 firstValue;
    /** The change dialog's new PIN, or the setup dialog's recovery code. */
    public final D.f0_2 secondValue;

    /** Kind 0: the key handler of PinPadKt.PinEntryDialog (change PIN). */
    public PolicyInitialPinKeyHandler(Function0 onDismiss, MutableState busy, CoroutineScope coroutineScope,
            Function3 onSave, MutableState entered, MutableState error,
            MutableState step, MutableState oldPin, MutableState attempts, MutableState newPin) {
        this(0, "handleKey", "PolicyChangePinDialog$handleKey(Landroid/view/KeyEvent;)Z", (u3.a) onDismiss,
                (u3.f_2) onSave, (F3.B_2) coroutineScope, (D.f0_2) busy, (D.f0_2) entered, (D.f0_2) error,
                (D.f0_2) step, (D.f0_2) attempts, (D.f0_2) oldPin, (D.f0_2) newPin);
    }

    /** Kind 1: the keypad digit handler of PolicyPinDialogContent (setup dialog). */
    public PolicyInitialPinKeyHandler(MutableState busy, MutableState entered, MutableState error,
            Function3 onSave, MutableState step, MutableState firstPin,
            MutableState attempts, MutableState generatedCode, Function0 onDismiss) {
        this(1, "type", "PolicyInitialPinDialog$type(C)V", (u3.a) onDismiss, (u3.f_2) onSave, null,
                (D.f0_2) busy, (D.f0_2) entered, (D.f0_2) error, (D.f0_2) step, (D.f0_2) attempts,
                (D.f0_2) firstPin, (D.f0_2) generatedCode);
    }

    private PolicyInitialPinKeyHandler(int kind, String name, String signature, u3.a onDismiss, u3.f_2 onSave,
            F3.B_2 coroutineScope,
            D.f0_2 busy, D.f0_2 entered, D.f0_2 error, D.f0_2 step, D.f0_2 attempts, D.f0_2 firstValue,
            D.f0_2 secondValue) {
        super(1, v3.i_2.class, name, signature, 0);
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.coroutineScope = coroutineScope;
        this.busy = busy;
        this.entered = entered;
        this.error = error;
        this.step = step;
        this.attempts = attempts;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public Object a(Object input) {
        if (kind == 1) {
            setupDigit((Character) input);
            return f3.n_2.a;
        }
        return handleKey((KeyEvent) input);
    }

    @SuppressWarnings("unchecked")
    private boolean handleKey(KeyEvent event) {
        if (PinPadKt.handleBackKey(event, !(Boolean) busy.getValue(), onDismiss)) {
            return true;
        }
        int keyCode = event.getKeyCode();
        boolean firstDown = event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0;
        if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
            if (firstDown) {
                entryDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (firstDown) {
                PinPadKt.pinEntryBackspace(busy, entered, error);
            }
            return true;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return PinPadKt.isPadKey(event);
        }
        int index = ((Number) attempts.getValue()).intValue();
        if (keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_RIGHT) {
            ((D.f0_2<Object>) attempts).setValue(PinPadKt.moveFocus(index, keyCode));
            return true;
        }
        if (!PinPadKt.confirmKeyCodes.contains(keyCode)) {
            return false;
        }
        if (event.getRepeatCount() == 0 && !(Boolean) busy.getValue()) {
            if (index >= 0 && index < 9) {
                entryDigit((char) ('1' + index));
            } else if (index == 10) {
                entryDigit('0');
            } else if (index == 11) {
                PinPadKt.pinEntryBackspace(busy, entered, error);
            } else if (index == 12) {
                onDismiss.b();
            }
        }
        return true;
    }

    private void entryDigit(char digit) {
        PinPadKt.pinEntryDigit(coroutineScope, onSave, busy, entered, error, step, firstValue, attempts, secondValue,
                onDismiss, digit);
    }

    private void setupDigit(char digit) {
        PinPadKt.pinSetupDigit(busy, entered, error, onSave, step, firstValue, attempts, secondValue, onDismiss, digit);
    }
}
