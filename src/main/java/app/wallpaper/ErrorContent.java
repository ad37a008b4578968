/*
 * The parent's PIN lock dialog (Unlock / Verify / Create, see LockDialogState): Content is the
 * restartable composable, LockDialog the body DialogContentBlock (mode 0) shows while a state is
 * set. Both join the home screen's PinDialog.pinDialog (number keys, OK checks the PIN and then
 * confirms, BACK dismisses).
 * handleKey is the same dialog's on-screen keypad (LockDialogLauncher binds one key to it): digits
 * fill a six-digit PIN and any other key takes the last digit back. A full PIN is checked for
 * Unlock and Verify (a correct one runs onAction); for Create the first entry is kept in confirm
 * and the second must repeat it, then the PIN is saved and onAction runs. A wrong or mismatched
 * entry starts over with the wrong flag set and one more in attempts.
 */
package app.wallpaper;

import app.function.Callback0;
import kotlin.jvm.functions.Function0;

public final class ErrorContent {
    private ErrorContent() {
    }

    /** The dialog for lockState: onConfirm after a correct PIN, onDismiss when it closes. */
    public static void Content(LockDialogState lockState, u3.a onConfirm, u3.a onDismiss, D.u_2 composer, int changed) {
        PinDialog.pinDialog(true, lockState, onConfirm, onDismiss, composer, changed);
    }

    private static final int PIN_LENGTH = 6;

    public static void handleKey(char key, D.f0_2 pin, D.f0_2 confirm, D.f0_2 wrong, D.f0_2 attempts,
            LockDialogState mode, Function0 onAction) {
        String entered = (String) pin.getValue();
        if (entered == null) {
            entered = "";
        }
        if (key < '0' || key > '9') {
            if (!entered.isEmpty()) {
                pin.setValue(entered.substring(0, entered.length() - 1));
            }
            return;
        }
        if (entered.length() >= PIN_LENGTH) {
            return;
        }
        entered = entered + key;
        wrong.setValue(Boolean.FALSE);
        if (entered.length() < PIN_LENGTH) {
            pin.setValue(entered);
            return;
        }
        pin.setValue("");
        Boolean accepted = acceptPin(mode, entered, confirm);
        if (accepted == null) {
            return;
        }
        if (accepted) {
            attempts.setValue(0);
            onAction.invoke();
        } else {
            wrong.setValue(Boolean.TRUE);
            attempts.setValue(((Number) attempts.getValue()).intValue() + 1);
        }
    }

    /**
     * The rule both key paths share (handleKey, PinDialog.pinDialog): for Create the first entry is
     * kept in confirm (null: the repeat is still to come) and a repeat of it is saved as the
     * kids-lock PIN; for Unlock and Verify the entry is checked against it.
     */
    static Boolean acceptPin(LockDialogState mode, String entered, D.f0_2 confirm) {
        if (mode != LockDialogState.Create) {
            return app.settings.AppSettings.checkPin(entered);
        }
        String first = (String) confirm.getValue();
        if (first == null) {
            confirm.setValue(entered);
            return null;
        }
        confirm.setValue(null);
        boolean accepted = first.equals(entered);
        if (accepted) {
            app.settings.AppSettings.setPin(entered);
        }
        return accepted;
    }

    /** DialogContentBlock's mode-0 body: the same dialog with the block's two callbacks. */
    public static void LockDialog(LockDialogState lockState, Function0 onConfirm, Function0 onDismiss, D.u_2 composer,
            int changed) {
        Callback0 confirm = onConfirm::invoke;
        Callback0 dismiss = onDismiss::invoke;
        PinDialog.pinDialog(true, lockState, confirm, dismiss, composer, changed);
    }
}
